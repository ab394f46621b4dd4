package com.dorlalio;

/** A stored event with its row id and transport context. */
public final class EventEntry {
    public final long id;
    public final TransportContext context;
    public final EventRecord record;

    public EventEntry(long id, TransportContext context, EventRecord record) {
        this.id = id;
        this.context = context;
        this.record = record;
    }
}
