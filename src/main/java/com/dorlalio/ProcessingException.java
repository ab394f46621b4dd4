/*
 * Checked exception with message, message-and-cause and cause constructors, plus a mutable payload
 * field no constructor sets.
 */
package com.dorlalio;

public final class ProcessingException extends Exception {

    public Object payload;

    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(String str, Throwable th) {
        super(str, th);
    }

    public ProcessingException(Throwable th) {
        super(th);
    }
}
