package com.dorlalio;

/**
 * Where transport events go: the backend's name, the priority and optional payload.
 */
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
