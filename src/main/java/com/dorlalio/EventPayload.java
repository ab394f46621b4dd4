package com.dorlalio;

/** Payload of a batch entry. */
public final class EventPayload {
    public final byte[] bytes;

    public EventPayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
