package com.dorlalio;

/**
 * The trace of one app start, as the start tracer reports it.
 */
public final class AppStartMetric {
    public final String name;
    public final long startMicros;
    public final long durationMicros;

    public AppStartMetric(String name, long startMicros, long durationMicros) {
        this.name = name;
        this.startMicros = startMicros;
        this.durationMicros = durationMicros;
    }
}
