package com.dorlalio;

/** An object could not be encoded. */
public final class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
