package com.dorlalio;

/**
 * Thrown when text is not valid Base64.
 */
public final class Base64DecoderException extends Exception {
    public Base64DecoderException(String message) {
        super(message);
    }
}
