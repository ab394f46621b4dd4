package com.dorlalio;

/**
 * A Socket.IO manager could not open its connection.
 */
public final class ReconnectError extends Exception {
    public ReconnectError(String message, Throwable cause) {
        super(message, cause);
    }
}
