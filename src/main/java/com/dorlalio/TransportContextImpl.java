package com.dorlalio;

/** A transport context: backend name, priority and extras. */
public final class TransportContextImpl extends TransportContext {
    public final String name;
    public final EventSource priority;
    public final byte[] payload;

    public TransportContextImpl(String name, EventSource priority, byte[] payload) {
        this.name = name;
        this.priority = priority;
        this.payload = payload;
    }
}
