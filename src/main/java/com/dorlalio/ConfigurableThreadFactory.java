/*
 * Picks the kind of thread each newThread call returns from the type given at construction. Type 0
 * wraps the task in TaskWrapper, types 1 and 2 use their own thread classes, and any other value
 * wraps the task in a LoginMessageTask built with this factory.
 */
package com.dorlalio;

import java.util.concurrent.ThreadFactory;

public final class ConfigurableThreadFactory implements ThreadFactory {
    public final int type;

    public ConfigurableThreadFactory(int i) {
        this.type = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int i = this.type;
        if (i == 0) {
            return new Thread(new TaskWrapper(runnable, 0), "glide-active-resources");
        }
        if (i == 1) {
            ThreadExecutor threadExecutor = new ThreadExecutor(runnable);
            // Every type-1 call overwrites the static ThreadExecutor.mainThread, so it always
            // holds the most recent EventThread.
            ThreadExecutor.mainThread = threadExecutor;
            threadExecutor.setName("EventThread");
            threadExecutor.setDaemon(Thread.currentThread().isDaemon());
            return threadExecutor;
        }
        if (i != 2) {
            LoginMessageTask loginMessageTask = new LoginMessageTask(this, false, runnable, 26);
            return new Thread(loginMessageTask);
        }
        return new WorkerThread(runnable);
    }
}
