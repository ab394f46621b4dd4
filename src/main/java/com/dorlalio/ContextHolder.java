/*
 * Singleton whose currentContext reads a thread-local, so each thread sees only the
 * SmallImmutableMap stored for it, and gets null until something sets threadContext on that
 * thread.
 */
package com.dorlalio;

import java.util.logging.Logger;

public enum ContextHolder implements ContextProvider {
    INSTANCE;

    public static final ThreadLocal<SmallImmutableMap> threadContext;

    static {
        Logger.getLogger(ContextHolder.class.getName());
        threadContext = new ThreadLocal<>();
    }

    @Override
    public SmallImmutableMap currentContext() {
        return threadContext.get();
    }

}
