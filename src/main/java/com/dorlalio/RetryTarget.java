package com.dorlalio;

/** What a retry policy is asked about: the attempt that failed. */
public final class RetryTarget {
    public int attempt;
}
