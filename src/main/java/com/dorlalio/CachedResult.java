package com.dorlalio;

/** A cached lookup result, so null results are told from no entry. */
public final class CachedResult {
    public final Object value;

    public CachedResult(Object value) {
        this.value = value;
    }
}
