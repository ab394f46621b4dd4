/*
 * Unchecked exception that wraps a message together with the throwable that caused it.
 */
package com.dorlalio;

public final class ChainedRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -6298857009889503852L;

    public ChainedRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
