/*
 * Ties an emitter, event name and listener together so the registration can be undone;
 * EventEmitter calls destroy on each one when it closes.
 */
package com.dorlalio;

/**
 * One listener registered on an emitter; destroy removes it.
 */
public final class EventSubscription {
    public final AbstractDispatcher emitter;
    public final String event;
    public final VarargsAction listener;

    public EventSubscription(AbstractDispatcher emitter, String event, VarargsAction listener) {
        this.emitter = emitter;
        this.event = event;
        this.listener = listener;
    }

    public void destroy() {
        emitter.off(event, listener);
    }
}
