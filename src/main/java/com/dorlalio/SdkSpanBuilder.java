/*
 * Gathers a span's attributes and an optional parent through chainable setters. build then picks
 * the parent context, keeps or generates the trace id, gets the sampling decision from
 * tracer.extra, copies the attributes into a RecordedSpan and passes it to the start hook when one
 * is required.
 */
package com.dorlalio;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects a new span's attributes and parent context; build() starts it. The span joins the
 * parent's trace, or starts a new trace when the parent context holds no valid span.
 */
public final class SdkSpanBuilder implements RequestParams {
    public String name;
    public TracerScope scope;
    public ChainedProvider tracer;
    public SpanConfig config;
    public SmallImmutableMap parent;
    /**
     * Insertion order is kept, and a repeated key keeps only its last value.
     */
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();

    @Override
    public RequestParams putString(String name, String value) {
        attributes.put(name, value);
        return this;
    }

    @Override
    public RequestParams setParent(SmallImmutableMap payload) {
        this.parent = payload;
        return this;
    }

    @Override
    public ParamBag build() {
        // Without an explicit parent, the current context is the parent.
        SmallImmutableMap context = parent != null ? parent : SmallImmutableMap.current();
        TraceContext parentContext = ParamBag.findValue(context).toSettings();
        // A parent context that is not valid starts a new trace id; the span id is freshly
        // generated in both cases.
        String traceId = parentContext.valid ? parentContext.traceId : tracer.second.generateTraceId();
        boolean sampled = ((SamplingResult) tracer.extra.createSession(context, traceId, name, ImmutableList.EMPTY, Collections.emptyList())).isSampled();
        RecordedSpan span = new RecordedSpan(name, new TraceContext(traceId, tracer.second.generateSpanId(), sampled), parentContext, tracer, config);
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            span.putString(entry.getKey(), entry.getValue());
        }
        // The start hook runs after the attributes are copied, so it sees them on the span.
        if (tracer.merged.isStartRequired()) {
            tracer.merged.onStart(context, span);
        }
        return span;
    }
}
