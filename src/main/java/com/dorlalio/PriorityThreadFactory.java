package com.dorlalio;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the image loader's worker threads: each runs its task through LoginMessageTask 10, which
 * may forbid network access on the thread and hands a task's throwable to the strategy.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String name;
    public final ThrowableStrategy uncaughtThrowableStrategy;
    public final boolean preventNetworkOperations;
    final AtomicInteger threadNum = new AtomicInteger();

    public PriorityThreadFactory(ThreadFactory delegate, String name, ThrowableStrategy strategy, boolean preventNetworkOperations) {
        this.delegate = delegate;
        this.name = name;
        this.uncaughtThrowableStrategy = strategy;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(new LoginMessageTask(this, false, runnable, 10));
        thread.setName("glide-" + name + "-thread-" + threadNum.getAndIncrement());
        return thread;
    }

    /** What is done with a throwable a worker's task threw. */
    public interface ThrowableStrategy {
        void handle(Throwable error);
    }
}
