/*
 * Gives each thread one ThreadContext, created as a ThreadReference on that thread's first call
 * and reused afterwards.
 */
package com.dorlalio;

public abstract class ThreadScopedHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadContext forCurrentThread() {
        ThreadLocal local = threadLocal;
        ThreadContext context = (ThreadContext) local.get();
        if (context != null) {
            return context;
        }
        // A ThreadReference is stored as the context, so every later get on this thread returns
        // that same object.
        ThreadReference threadReference = new ThreadReference(Thread.currentThread());
        local.set(threadReference);
        return threadReference;
    }
}
