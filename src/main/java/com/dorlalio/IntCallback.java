package com.dorlalio;

/**
 * A small object that only carries the kind it was made with; kind 16 is the billing client's
 * pending-purchases setting (pending one-time purchases allowed); kind 19 provides the uptime clock.
 */
public final class IntCallback implements Provider2 {
    public final int kind;

    public IntCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ClockSource(0);
    }
}
