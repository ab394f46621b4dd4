/*
 * Exposes a shared dispatcher for blocking work, built once in the static initializer on top of
 * ThreadPoolDispatcher.INSTANCE. The parallelism is read from a system property, defaulting to the
 * larger of 64 and DebugFlags.defaultParallelism. Levels below ParallelismDefaults.THRESHOLD get a
 * LimitedDispatcher over the shared pool, and higher levels use the pool directly. dispatch,
 * dispatchYield and Executor.execute all forward to that dispatcher, and close always throws.
 */
package com.dorlalio;

import java.util.concurrent.Executor;

public final class IoDispatcher extends CoroutineDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final CoroutineDispatcherBase DISPATCHER;
    static {
        ThreadPoolDispatcher threadPoolDispatcher = ThreadPoolDispatcher.INSTANCE;
        CoroutineDispatcherBase coroutineDispatcherBase = threadPoolDispatcher;
        // At least 64 threads, or more on machines with more processors
        int i2 = DebugFlags.defaultParallelism;
        if (i2 < 64) {
            i2 = 64;
        }
        int intProperty = CrashReportBuilder.getIntProperty("kotlinx.coroutines.io.parallelism", i2, 0, 0, 12);
        coroutineDispatcherBase.getClass();
        // A level of 0 or below is rejected with IllegalArgumentException before any dispatcher is
        // chosen.
        if (intProperty < 1) {
            throw new IllegalArgumentException(MessageFormatter2.format(intProperty, "Expected positive parallelism level, but got ").toString());
        } else if (intProperty < ParallelismDefaults.THRESHOLD) {
            if (intProperty >= 1) {
                coroutineDispatcherBase = new LimitedDispatcher(threadPoolDispatcher, intProperty);
            } else {
                throw new IllegalArgumentException(MessageFormatter2.format(intProperty, "Expected positive parallelism level, but got ").toString());
            }
        }
        DISPATCHER = coroutineDispatcherBase;
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override
    public final void dispatch(ContextElement coroutineContext, Runnable runnable) {
        DISPATCHER.dispatch(coroutineContext, runnable);
    }

    @Override
    public final void dispatchYield(ContextElement coroutineContext, Runnable runnable) {
        DISPATCHER.dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Executor tasks carry no coroutine context and go through dispatchYield rather than
        // dispatch.
        EmptyContext emptyCoroutineContext = EmptyContext.INSTANCE;
        dispatchYield(emptyCoroutineContext, runnable);
    }

    @Override
    public final Executor getExecutor() {
        return this;
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
