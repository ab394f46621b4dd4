/*
 * IllegalStateException subclass that adds only a constructor taking a message and a cause, plus a
 * fixed serial version.
 */
package com.dorlalio;

public final class StateException extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}
