/*
 * Singleton coroutine dispatcher that hands every runnable to the executor of LogLevel.serial
 * along with PolicyHolder.defaultPolicy. dispatch and dispatchImpl differ only in the flag passed
 * to execute: true for dispatch and false for dispatchImpl.
 */
package com.dorlalio;

public final class ThreadPoolDispatcher extends CoroutineDispatcherBase {
    public static final ThreadPoolDispatcher INSTANCE = new ThreadPoolDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        SerialExecutorDispatcher serialExecutorDispatcher = LogLevel.serial;
        BackoffPolicy backoffPolicy = PolicyHolder.defaultPolicy;
        serialExecutorDispatcher.executor.execute(runnable, backoffPolicy, true);
    }

    @Override
    public final void dispatchImpl(CoroutineContext coroutineContext, Runnable runnable) {
        SerialExecutorDispatcher serialExecutorDispatcher = LogLevel.serial;
        BackoffPolicy backoffPolicy = PolicyHolder.defaultPolicy;
        serialExecutorDispatcher.executor.execute(runnable, backoffPolicy, false);
    }
}
