package com.dorlalio;

/** Bytes that are not a valid key format. */
public final class MessageParseException extends Exception {
    public MessageParseException(String message) {
        super(message);
    }
}
