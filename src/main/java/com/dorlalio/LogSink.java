package com.dorlalio;

/**
 * A sink for log messages.
 */
public interface LogSink {
    /**
     * Logs {@code message} under {@code tag} at {@code level}, with further details in {@code args}.
     */
    void log(
        String tag,
        String message,
        int level,
        Object... args);
}
