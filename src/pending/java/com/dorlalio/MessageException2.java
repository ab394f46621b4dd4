/*
 * An ApplicationException that carries only a message string, passed straight to the superclass.
 */
package com.dorlalio;

public final class MessageException2 extends ApplicationException {
    public MessageException2(String str) {
        super(str);
    }
}
