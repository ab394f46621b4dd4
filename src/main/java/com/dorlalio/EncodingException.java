package com.dorlalio;

import java.io.IOException;

/** An object that no encoder handles. */
public final class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }
}
