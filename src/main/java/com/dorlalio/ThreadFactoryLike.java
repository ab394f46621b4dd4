/*
 * A Supplier whose get returns the shared SpanConfig.DEFAULT on every call, so every caller
 * receives the same limits object.
 */
package com.dorlalio;

import java.util.function.Supplier;

/**
 * Supplies the span limits (kind 3).
 */
public final class ThreadFactoryLike implements Supplier {
    public final int kind;

    public ThreadFactoryLike(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return SpanConfig.DEFAULT;
    }
}
