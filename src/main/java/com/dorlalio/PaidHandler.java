package com.dorlalio;

/** Hears a download task's paid event. */
public interface PaidHandler {
}
