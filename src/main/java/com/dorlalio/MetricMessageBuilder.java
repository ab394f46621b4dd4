/*
 * Holds one metric: each add call replaces the last, so only the final trace, request or gauge
 * given goes into the built message.
 */
package com.dorlalio;

/**
 * Builds a MetricMessage around the one metric it is given.
 */
public final class MetricMessageBuilder {
    public Object metric;

    public MetricMessageBuilder addEvent(EventData trace) {
        metric = trace;
        return this;
    }

    public MetricMessageBuilder addMetric(MetricData request) {
        metric = request;
        return this;
    }

    public MetricMessageBuilder addField(FieldData gauge) {
        metric = gauge;
        return this;
    }

    /**
     * Build calls made before any add wrap a null metric.
     */
    public MetricMessage build() {
        return new MetricMessage(metric);
    }
}
