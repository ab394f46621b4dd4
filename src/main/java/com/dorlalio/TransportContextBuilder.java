/*
 * Collects a backend name and a priority, then build makes a TransportContextImpl from them.
 */
package com.dorlalio;

/** Builds a TransportContextImpl. */
public final class TransportContextBuilder {
    public String name;
    public EventSource priority;
    public byte[] payload;
    public byte[] extras;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the same field as setName, so whichever of the two runs last decides the name.
     */
    public void setBackendName(String name) {
        this.name = name;
    }

    public void setPriority(EventSource priority) {
        this.priority = priority;
    }

    public TransportContextImpl build() {
        // payload wins; extras is used only when payload is null.
        return new TransportContextImpl(name, priority, payload != null ? payload : extras);
    }
}
