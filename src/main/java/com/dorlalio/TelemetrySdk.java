/*
 * Bundles the tracer, meter and logger providers with the context propagators and shuts the three
 * providers down together. An atomic flag guards close, so only the first call starts the
 * shutdowns, and each later call logs and waits on an already successful completion. The tracer
 * provider is kept inside a TaggedCallbackHandler and read back by casting its target, while the
 * meter provider is exposed through a ProviderAdapter.
 */
package com.dorlalio;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class TelemetrySdk implements ProviderHolder, Closeable {
    public static final Logger LOGGER = Logger.getLogger(TelemetrySdk.class.getName());
    /**
     * Flips once from false to true in close, which makes every later close skip the shutdowns.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final TaggedCallbackHandler tracerProvider;
    public final ProviderAdapter meterProviderAdapter;
    public final LoggerProvider loggerProvider;
    public final ContextPropagators propagators;

    public TelemetrySdk(SdkTracerProvider sdkTracerProvider, SdkMeterProvider sdkMeterProvider, LoggerProvider loggerProvider, ContextPropagators contextPropagators) {
        // The tracer provider is stored as this handler's target, which close and toString cast
        // back to SdkTracerProvider.
        this.tracerProvider = new TaggedCallbackHandler(sdkTracerProvider, 5);
        this.meterProviderAdapter = new ProviderAdapter(sdkMeterProvider);
        this.loggerProvider = loggerProvider;
        this.propagators = contextPropagators;
    }

    @Override
    public final Resolver getMeterProvider() {
        return this.meterProviderAdapter;
    }

    @Override
    public final void close() {
        Completion completion;
        if (!this.closed.compareAndSet(false, true)) {
            LOGGER.info("Multiple shutdown calls");
            completion = Completion.SUCCESS;
        } else {
            // Shutdowns start in tracer, meter, logger order, and Completion.all combines them
            // into one result.
            ArrayList arrayList = new ArrayList();
            arrayList.add(((SdkTracerProvider) this.tracerProvider.target).shutdown());
            arrayList.add(this.meterProviderAdapter.delegate.shutdown());
            arrayList.add(this.loggerProvider.shutdown());
            completion = Completion.all(arrayList);
        }
        // Waits on the combined result for at most 10 seconds; the outcome of the wait is not
        // inspected.
        completion.await(10, TimeUnit.SECONDS);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenTelemetrySdk{tracerProvider=");
        sb.append((SdkTracerProvider) this.tracerProvider.target);
        sb.append(", meterProvider=");
        sb.append(this.meterProviderAdapter.delegate);
        sb.append(", loggerProvider=");
        sb.append(this.loggerProvider);
        sb.append(", propagators=");
        sb.append(this.propagators);
        sb.append("}");
        return sb.toString();
    }
}
