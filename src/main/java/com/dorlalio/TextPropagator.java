package com.dorlalio;

/**
 * The W3C trace-context propagator ("traceparent" and "tracestate" headers).
 */
public enum TextPropagator implements TextMapPropagator {
    INSTANCE;

    @Override
    public String toString() {
        return "W3CTraceContextPropagator";
    }
}
