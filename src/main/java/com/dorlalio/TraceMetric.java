package com.dorlalio;

import com.google.protobuf.GeneratedMessageLite;

/** A trace's start, end and duration: a protobuf-lite message that MetricsBuilder fills. */
public final class TraceMetric extends GeneratedMessageLite {
    private static final TraceMetric DEFAULT_INSTANCE = new TraceMetric();
    private long startTime_;
    private long endTime_;
    private long duration_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TraceMetric.class, DEFAULT_INSTANCE);
    }

    public static void setStartTime(TraceMetric metric, long time) {
        metric.startTime_ = time;
    }

    public static void setEndTime(TraceMetric metric, long time) {
        metric.endTime_ = time;
    }

    public static void setDuration(TraceMetric metric, long duration) {
        metric.duration_ = duration;
    }

    public static MetricsBuilder newBuilder() {
        return new MetricsBuilder(DEFAULT_INSTANCE);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TraceMetric();
            case NEW_BUILDER:
                return newBuilder();
            case BUILD_MESSAGE_INFO:
                // Proto3, fields 1..3, all int64.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002",
                        new Object[] {"startTime_", "endTime_", "duration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
