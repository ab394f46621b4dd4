package com.dorlalio;

/** A completed continuation's result and the token of an idempotent resume. */
public final class CompletedResult {
    public final Object result;
    public final Object idempotentToken;

    public CompletedResult(Object result, Object idempotentToken) {
        this.result = result;
        this.idempotentToken = idempotentToken;
    }
}
