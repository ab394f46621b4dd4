package com.dorlalio;

/**
 * What a span fixed when it started: its context, its parent's, its kind (1 internal .. 5
 * consumer), start time in epoch nanoseconds and how many links it was given.
 */
public final class SpanInfo {
    public final TraceContext context;
    public final TraceContext parentContext;
    public final int kind;
    public final long startTime;
    public final int totalLinkCount = 0;

    public SpanInfo(TraceContext context, TraceContext parentContext, int kind, long startTime) {
        this.context = context;
        this.parentContext = parentContext;
        this.kind = kind;
        this.startTime = startTime;
    }
}
