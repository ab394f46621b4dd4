package com.dorlalio;

/** A transport context due at a time. */
public final class TimedEvent {
    public final long timeMillis;
    public final TransportContext context;

    public TimedEvent(long timeMillis, TransportContext context) {
        this.timeMillis = timeMillis;
        this.context = context;
    }
}
