package com.dorlalio;

/**
 * Collects an app start trace's name and times; build makes the AppStartMetric.
 */
public final class AppStartMetricBuilder {
    public String name = "_as";
    public long startMicros;
    public long durationMicros;

    public AppStartMetric build() {
        return new AppStartMetric(name, startMicros, durationMicros);
    }
}
