/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package com.dorlalio;

public final class WrappedException extends RuntimeException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
