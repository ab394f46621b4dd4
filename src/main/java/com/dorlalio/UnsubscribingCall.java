/*
 * A one-shot listener wrapper: on its first call it removes itself from the dispatcher under its
 * event name, then forwards the arguments to the delegate.
 */
package com.dorlalio;

public final class UnsubscribingCall implements VarargsAction {
    public final VarargsAction delegate;
    public final AbstractDispatcher emitter;
    public final String eventName;

    public UnsubscribingCall(AbstractDispatcher outer, String eventName, VarargsAction delegate) {
        this.emitter = outer;
        this.eventName = eventName;
        this.delegate = delegate;
    }

    @Override
    public final void call(Object... args) {
        this.emitter.removeListener(this.eventName, this);
        this.delegate.call(args);
    }
}
