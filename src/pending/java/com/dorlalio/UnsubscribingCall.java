package com.dorlalio;

public final class UnsubscribingCall implements VarargsAction {
    public final VarargsAction delegate;
    public final Emitter emitter;
    public final String eventName;

    public UnsubscribingCall(Emitter outer, String eventName, VarargsAction delegate) {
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
