package com.dorlalio;

/**
 * A transport that cannot write its frames.
 */
public final class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }
}
