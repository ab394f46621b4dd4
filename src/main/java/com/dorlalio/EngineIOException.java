package com.dorlalio;

/**
 * A transport or protocol error of the Engine.IO connection. runOnMainOrQueue runs engine work on
 * the one event thread, as ThreadExecutor does.
 */
public final class EngineIOException extends Exception {
    public EngineIOException(String message, Throwable cause) {
        super(message, cause);
    }

    public static void runOnMainOrQueue(Runnable runnable) {
        ThreadExecutor.runOnMainOrQueue(runnable);
    }
}
