package com.dorlalio;

/** Wraps a throwable as a failed result value. */
public final class FailureFactory {
    public static Object createFailure(Throwable error) {
        return new Failure(error);
    }

    /** A failed result. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
