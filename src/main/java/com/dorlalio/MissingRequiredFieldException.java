/*
 * Unchecked exception with a fixed message saying that required fields were missing, without
 * naming which ones.
 */
package com.dorlalio;

public final class MissingRequiredFieldException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;

    public MissingRequiredFieldException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
