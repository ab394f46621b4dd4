/*
 * Creates span builders for a tracer and scope, falling back to a fixed placeholder name when no
 * usable name is given.
 */
package com.dorlalio;

public final class SpanStarter {
    public final ChainedProvider tracer;
    public final TracerScope context;

    public SpanStarter(final ChainedProvider tracer, final TracerScope context) {
        this.tracer = tracer;
        this.context = context;
    }

    public final RequestParams startSpan(final String s) {
        String name = s;
        // Null, empty or whitespace-only names such as "  " all get the placeholder.
        if (s == null || s.trim().isEmpty()) {
            name = "<unspecified span name>";
        }
        // A non-null cached value skips building a span and returns a different RequestParams
        // instead.
        if (this.tracer.cached != null) {
            final String scopeName = this.context.name;
            return new DashboardRunnableTask(23, false);
        }
        final SpanConfig config = (SpanConfig) this.tracer.supplier.get();
        final SdkSpanBuilder span = new SdkSpanBuilder();
        span.name = name;
        span.scope = this.context;
        span.tracer = this.tracer;
        span.config = config;
        return span;
    }
}
