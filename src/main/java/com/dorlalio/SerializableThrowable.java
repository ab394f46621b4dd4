/*
 * Subclass of InvalidProtocolBufferException2 that takes only a message and fixes its serial
 * version id.
 */
package com.dorlalio;

public final class SerializableThrowable extends InvalidProtocolBufferException2 {
    private static final long serialVersionUID = 3283890091615336259L;

    public SerializableThrowable(String message) {
        super(message);
    }
}
