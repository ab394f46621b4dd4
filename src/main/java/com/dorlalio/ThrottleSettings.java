package com.dorlalio;

/**
 * Upload pacing of on-demand crash reports: reports per minute (also the queue size), the
 * back-off base and the back-off step in seconds.
 */
public final class ThrottleSettings {
    public final double maxTokens;
    public final double refillRate;
    public final long intervalSeconds;

    public ThrottleSettings(double maxTokens, double refillRate, long intervalSeconds) {
        this.maxTokens = maxTokens;
        this.refillRate = refillRate;
        this.intervalSeconds = intervalSeconds;
    }
}
