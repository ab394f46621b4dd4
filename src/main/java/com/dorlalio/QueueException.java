package com.dorlalio;

/** The event queue could not be read. */
public final class QueueException extends RuntimeException {
    public QueueException(String message) {
        super(message);
    }
}
