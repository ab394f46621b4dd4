/*
 * Checked exception carrying a message and, optionally, the cause that triggered it.
 */
package com.dorlalio;

public final class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }

    public InvalidDataException(String message, Throwable cause) {
        super(message,cause);
    }
}
