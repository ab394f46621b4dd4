package com.dorlalio;

import java.util.function.Function;

/**
 * Makes the tracer of an instrumentation scope for a tracer provider (kind 3).
 */
public final class ProviderCallback implements Function {
    public final SdkTracerProvider provider;
    public final int kind;

    public ProviderCallback(SdkTracerProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        return new SpanStarter(provider.tracerState, (TracerScope) scope);
    }
}
