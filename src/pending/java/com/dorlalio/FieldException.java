/*
 * Exception carrying a message; the two-argument constructor ignores its int and passes the
 * message to Preconditions2.checkNotNull after the superclass call.
 */
package com.dorlalio;

public final class FieldException extends UnknownFieldException {
    public FieldException(String str, int variant) {
        super(str);
        Preconditions2.checkNotNull(str, "message");
    }

    public FieldException(String str) {
        super(str);
    }
}
