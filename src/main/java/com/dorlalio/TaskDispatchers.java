package com.dorlalio;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executor app-event work runs on: one background thread, made when first needed. */
public final class TaskDispatchers {
    private static Executor executor;

    public static synchronized Executor defaultExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "app-events");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
