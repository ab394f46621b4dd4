package com.dorlalio;

/**
 * The clock a logger provider stamps records with: the system clock.
 */
public enum RetryPolicy {
    DEFAULT
}
