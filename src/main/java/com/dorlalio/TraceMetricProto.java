package com.dorlalio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A finished trace as a metric message: name, start (wall clock, µs), duration (µs), counters by
 * name, subtraces, custom attributes and the performance sessions it ran in.
 */
public final class TraceMetricProto {
    public String name = "";
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new HashMap<>();
    public final List<TraceMetricProto> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new HashMap<>();
    public final List<PerfSessionMessage> perfSessions = new ArrayList<>();

    public static TraceMetricProtoBuilder newBuilder() {
        return new TraceMetricProtoBuilder();
    }
}
