/*
 * Signals an unknown field, built either from an index formatted into a message or from a
 * ready-made message.
 */
package com.dorlalio;

public class UnknownFieldException extends MessageException {
    public UnknownFieldException(int index) {
        super(MessageFormatter2.format(index, "An unknown field for index "));
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
