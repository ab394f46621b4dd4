package com.dorlalio;

/** Fetches remote config from the backend. */
public interface FetchHandler {
}
