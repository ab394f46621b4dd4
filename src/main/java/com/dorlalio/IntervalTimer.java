package com.dorlalio;

/** A time interval in milliseconds that a callback spaces its work by. */
public final class IntervalTimer {
    public final long intervalMs;

    public IntervalTimer(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
