package com.dorlalio;

/**
 * Supplies a logger provider's limits on log records.
 */
public final class ExecutorConfig {
    public final int kind;

    public ExecutorConfig(int kind) {
        this.kind = kind;
    }
}
