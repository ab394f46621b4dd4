package com.dorlalio;

/** A trace's start, end and duration. */
public final class TraceMetric {
    public long startTime;
    public long endTime;
    public long duration;

    public static void setStartTime(TraceMetric metric, long time) {
        metric.startTime = time;
    }

    public static void setEndTime(TraceMetric metric, long time) {
        metric.endTime = time;
    }

    public static void setDuration(TraceMetric metric, long duration) {
        metric.duration = duration;
    }
}
