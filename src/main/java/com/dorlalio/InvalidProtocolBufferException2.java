package com.dorlalio;

import java.io.IOException;

/** Bytes that are not a valid message. */
public class InvalidProtocolBufferException2 extends IOException {
    public InvalidProtocolBufferException2(String message) {
        super(message);
    }
}
