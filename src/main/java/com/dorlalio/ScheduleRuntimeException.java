/*
 * Unchecked exception that passes a message, and optionally a cause, straight to RuntimeException.
 */
package com.dorlalio;

public final class ScheduleRuntimeException extends RuntimeException {
    public ScheduleRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ScheduleRuntimeException(String message) {
        super(message);
    }
}
