package com.dorlalio;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

/**
 * Where errors that no observer can take end: they are printed and handed to the thread's
 * uncaught exception handler. Also wraps an executor as a coroutine dispatcher.
 */
public final class ConverterTable {

    public static void reportError(Throwable error) {
        reportUncaught(error);
    }

    public static void reportUndeliverable(Throwable error) {
        reportUncaught(error);
    }

    public static void onError(Throwable error) {
        reportUncaught(error);
    }

    public static void reportUncaught(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    public static Object wrap(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
