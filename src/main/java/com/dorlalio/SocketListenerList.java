/*
 * Subscribes an EventDispatcher to each of the emitter's "open", "packet" and "close" events and
 * records each registration as an EventSubscription in this list, which exposes the client to the
 * dispatchers.
 */
package com.dorlalio;

import java.util.LinkedList;

public final class SocketListenerList extends LinkedList {
    public final SocketClient client;

    public SocketListenerList(SocketClient client, EventEmitter emitter) {
        this.client = client;
        // Each dispatcher gets this list and a distinct index, 0, 1 or 2, in event order.
        EventDispatcher openListener = new EventDispatcher(this, 0);
        emitter.on("open", openListener);
        add(new EventSubscription(emitter, "open", openListener));
        EventDispatcher packetListener = new EventDispatcher(this, 1);
        emitter.on("packet", packetListener);
        add(new EventSubscription(emitter, "packet", packetListener));
        EventDispatcher closeListener = new EventDispatcher(this, 2);
        emitter.on("close", closeListener);
        add(new EventSubscription(emitter, "close", closeListener));
    }
}
