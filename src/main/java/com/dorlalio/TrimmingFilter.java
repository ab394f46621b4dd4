package com.dorlalio;

/** A stack-trace filter that keeps at most maxDepth frames, half from each end. */
public final class TrimmingFilter implements StackTraceFilter {
    public final int maxDepth;

    public TrimmingFilter(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] trace) {
        if (trace.length <= maxDepth) {
            return trace;
        }
        StackTraceElement[] kept = new StackTraceElement[maxDepth];
        int head = maxDepth / 2;
        System.arraycopy(trace, 0, kept, 0, head);
        System.arraycopy(trace, trace.length - (maxDepth - head), kept, head, maxDepth - head);
        return kept;
    }
}
