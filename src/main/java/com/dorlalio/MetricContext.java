package com.dorlalio;

/**
 * What the meters of one provider share: clock, start time and resource.
 */
public final class MetricContext {
    public final ConfigHolder clock;
    public final long startEpochNanos;
    public final MetricFilter resource;

    public MetricContext(ConfigHolder clock, long startEpochNanos, MetricFilter resource) {
        this.clock = clock;
        this.startEpochNanos = startEpochNanos;
        this.resource = resource;
    }
}
