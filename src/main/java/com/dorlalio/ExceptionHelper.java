package com.dorlalio;

/**
 * The marker of a stream that completed, and wrapping of checked exceptions for rethrow.
 */
public final class ExceptionHelper {
    public static final Throwable TERMINATED = new Throwable("No further exceptions") {
        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }
    };

    /** Errors are thrown as they are; runtime exceptions are returned, others wrapped in one. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        return error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }
}
