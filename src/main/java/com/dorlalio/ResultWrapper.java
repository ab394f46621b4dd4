package com.dorlalio;

/** A cached result, so a null result is told from no entry. */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
