package com.dorlalio;

/**
 * Identifies a span: its trace id (32 hex digits), its span id (16 hex digits) and trace state. A
 * context of all-zero ids is invalid.
 */
public final class TraceContext {
    public static final TraceContext INVALID = new TraceContext("00000000000000000000000000000000", "0000000000000000", false);

    public final String traceId;
    public final String spanId;
    public final KeyValueList traceState = EmptyListHolder.EMPTY_LIST;
    public final boolean valid;
    public final boolean sampled;

    public TraceContext(String traceId, String spanId, boolean sampled) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.valid = !traceId.matches("0*") && !spanId.matches("0*");
        this.sampled = sampled;
    }

    public boolean isSampled() {
        return sampled;
    }

    @Override
    public String toString() {
        return "SpanContext{traceId=" + traceId + ", spanId=" + spanId + "}";
    }
}
