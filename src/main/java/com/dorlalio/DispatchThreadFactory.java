/*
 * Delegates creation to Executors.defaultThreadFactory, then daemonizes and renames each thread.
 * The shared AtomicInteger keeps the numbers distinct even when several threads ask for new
 * threads at once.
 */
package com.dorlalio;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that creates numbered daemon threads.
 */
public final class DispatchThreadFactory implements ThreadFactory {
    public final String    threadName;
    public final ThreadFactory delegate;
    public final AtomicInteger   threadCounter;

    public DispatchThreadFactory() {
        this.threadCounter = new AtomicInteger();
        this.threadName = "okhttp-dispatch";
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread result = this.delegate.newThread(runnable);
        // If a security check rejects either change, the thread is still returned; a rejected
        // setDaemon also skips the counter increment and the rename.
        try {
            result.setDaemon(true);
            // incrementAndGet starts at 1, so the first thread gets the suffix -1 and the second
            // gets -2.
            String threadName = this.threadName + "-" + this.threadCounter.incrementAndGet();
            result.setName(threadName);
        } catch (SecurityException ignored) {
            // Do nothing
        }
        return result;
    }
}
