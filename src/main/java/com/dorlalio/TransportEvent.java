package com.dorlalio;

/**
 * An event for the transport: its payload, priority and optional product data.
 */
public final class TransportEvent {
    public final Object payload;
    public final EventSource priority;
    public final Object productData;

    public TransportEvent(Object payload, EventSource priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
