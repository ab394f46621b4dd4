package com.dorlalio;

/**
 * Builds a TransportContextImpl from a backend name, priority and optional payload.
 */
public final class TransportContextBuilder {
    public String name;
    public EventSource priority;
    public byte[] payload;

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(EventSource priority) {
        this.priority = priority;
    }

    public TransportContextImpl build() {
        if (name == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName, priority");
        }
        return new TransportContextImpl(name, priority, payload);
    }
}
