package com.dorlalio;

/**
 * Shared consumers: one that ignores a value, and ones that report an error nobody handles.
 */
public abstract class StreamUtils {
    public static final ValueConsumer EMPTY_CONSUMER = value -> { };
    public static final ValueConsumer ERROR_CONSUMER = value -> ConverterTable.reportError(
            new RuntimeException("The exception was not handled due to missing onError handler", (Throwable) value));
    public static final ErrorCallback DEFAULT_ERROR_HANDLER = ConverterTable::reportError;
}
