package com.dorlalio;

/** Publishes ad events of an executor bundle. */
public interface AdCallback {
}
