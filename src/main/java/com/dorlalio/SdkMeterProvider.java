/*
 * Resolves named meters over a list of metric readers and views, and shuts down at most once when
 * closed. The constructor maps each reader with the view list and records a start time, clock and
 * resource in a MetricContext. It also builds a cache whose mapper refers back to this provider.
 * resolve shares that cache with each value it creates, and close waits on the completion that
 * shutdown returns.
 */
package com.dorlalio;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public final class SdkMeterProvider implements Resolver, Closeable {
    public static final Logger LOGGER = Logger.getLogger(SdkMeterProvider.class.getName());
    public final AtomicBoolean isShutdown = new AtomicBoolean(false);
    public final MetricContext metricContext;
    public final List metricReaders;

    public final List views;
    public final EventTracker meterCache;

    public SdkMeterProvider(final ArrayList viewList, final ArrayList readerList, final ConfigHolder clock, final MetricFilter resource) {
        final AppLogger2 instance = AppLogger2.INSTANCE;
        // The discarded getClass call has one effect: it throws NullPointerException if INSTANCE
        // is null.
        instance.getClass();
        // Wall-clock milliseconds converted to nanoseconds, so 5 ms becomes 5,000,000 ns and the
        // sub-millisecond digits are zero.
        final long nanoTime = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        this.views = viewList;
        this.metricReaders = (List) readerList.stream().map(new IndexedMapper(viewList, 1)).collect(Collectors.toList());
        this.metricContext = new MetricContext(clock, nanoTime, resource);
        this.meterCache = new EventTracker(new IndexedMapper(this, 2));
        for (final Object metricReader : this.metricReaders) {
            ((MetricReader) metricReader).getClass();
            throw null;
        }
    }

    @Override
    public final NamedValue resolve(final String name) {
        if (this.metricReaders.isEmpty()) {
            return ConstantValueFactory.DEFAULT_VALUE;
        }
        String scopeName = name;
        // A null or empty name is logged at fine level and replaced, so resolve("") builds a value
        // under scope "unknown".
        if (name == null || name.isEmpty()) {
            SdkMeterProvider.LOGGER.fine("Meter requested without instrumentation scope name.");
            scopeName = "unknown";
        }
        return new Analytics(this.meterCache, false, scopeName, 21);
    }

    @Override
    public final void close() {
        // Waits up to 10 seconds for shutdown to finish.
        this.shutdown().await(10L, TimeUnit.SECONDS);
    }

    public final Completion shutdown() {
        // Only the first caller flips the flag; repeated or concurrent calls log and return
        // SUCCESS without touching the readers.
        if (!this.isShutdown.compareAndSet(false, true)) {
            SdkMeterProvider.LOGGER.info("Multiple close calls");
            return Completion.SUCCESS;
        }
        final List metricReaders = this.metricReaders;
        if (metricReaders.isEmpty()) {
            return Completion.SUCCESS;
        }
        final ArrayList<com.dorlalio.Completion> list = new ArrayList<com.dorlalio.Completion>();
        for (Object metricReader : metricReaders) {
            ((MetricReader) metricReader).getClass();
            throw null;
        }
        return Completion.all(list);
    }

    @Override
    public final String toString() {
        final MetricContext metricContext = this.metricContext;
        return "SdkMeterProvider{clock=" + metricContext.clock + ", resource=" + metricContext.resource + ", metricReaders=" + this.metricReaders.stream().map(new MappingFunction(10)).collect(Collectors.toList()) + ", views=" + this.views + "}";
    }
}
