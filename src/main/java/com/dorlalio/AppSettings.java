/*
 * Holds one snapshot of crash-reporting settings, all fixed in the constructor. The object never
 * checks expiry itself, and no field can change after it is built.
 */
package com.dorlalio;

/** Crash-reporting settings: when they expire, session limits, feature flags and upload pacing. */
public final class AppSettings {
    public final long expiresAtMillis;
    public final BackoffPolicy sessionData;
    public final ViewState featureFlags;
    /**
     * The rate, the backoff base and the step seconds are kept as given, with no check for zero,
     * negative or out-of-range values.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public AppSettings(long expiresAtMillis, BackoffPolicy sessionData, ViewState featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
