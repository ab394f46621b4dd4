/*
 * Fills one TraceMetricProto in place: each setter writes straight into the single instance, and
 * build returns that same object. Calls made after build still change the returned message, and
 * two builds give the same instance.
 */
package com.dorlalio;

import java.util.List;
import java.util.Map;

/** Fills a TraceMetricProto. */
public final class TraceMetricProtoBuilder {
    public final TraceMetricProto instance = new TraceMetricProto();

    public void setName(String name) {
        instance.name = name;
    }

    public void setClientStartTimeUs(long micros) {
        instance.clientStartTimeUs = micros;
    }

    public void setDurationUs(long micros) {
        instance.durationUs = micros;
    }

    /**
     * The count comes before the name; a name put twice keeps only the later count.
     */
    public void putCounter(long count, String name) {
        instance.counters.put(name, count);
    }

    public void addSubtrace(TraceMetricProto subtrace) {
        instance.subtraces.add(subtrace);
    }

    /**
     * Keys already present are overwritten by the incoming attributes.
     */
    public void putAllCustomAttributes(Map<String, String> attributes) {
        instance.customAttributes.putAll(attributes);
    }

    /**
     * Sessions are appended after any added earlier, and duplicates are kept.
     */
    public void addAllPerfSessions(List<PerfSessionMessage> sessions) {
        instance.perfSessions.addAll(sessions);
    }

    public Object build() {
        return instance;
    }
}
