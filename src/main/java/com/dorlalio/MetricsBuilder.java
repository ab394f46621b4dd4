/*
 * Protocol-buffer lite builder that sets a TraceMetric's start time, end time and duration. Each
 * setter first calls copyOnWrite, so the change lands on the builder's own copy of the message,
 * and then delegates to a static TraceMetric setter.
 */
package com.dorlalio;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public MetricsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setStartTime(long j) {
        copyOnWrite();
        TraceMetric.setStartTime((TraceMetric)this.instance, j);
    }

    public final void setEndTime(long j) {
        copyOnWrite();
        TraceMetric.setEndTime((TraceMetric)this.instance, j);
    }

    public final void setDuration(long j) {
        copyOnWrite();
        TraceMetric.setDuration((TraceMetric)this.instance, j);
    }
}
