package com.dorlalio;

/**
 * One performance metric message: a trace, a network request or a gauge.
 */
public final class MetricMessage {
    public final Object metric;

    public MetricMessage(Object metric) {
        this.metric = metric;
    }

    public static MetricMessageBuilder newBuilder() {
        return new MetricMessageBuilder();
    }

    @Override
    public String toString() {
        return "PerfMetric{" + metric + "}";
    }
}
