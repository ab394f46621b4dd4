/*
 * A batch entry whose four fields are set through static setters that take the entry first;
 * newBuilder wraps a fresh entry in a MessageBuilder.
 */
package com.dorlalio;

/** One entry of a batch: name, priority, payload and value. */
public final class RequestEntry extends ConfigSource {
    public String name;
    public EventPriority priority;
    public EventPayload payload;
    public int value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new RequestEntry());
    }

    public static void setName(RequestEntry entry, String name) {
        entry.name = name;
    }

    public static void setPriority(RequestEntry entry, EventPriority priority) {
        entry.priority = priority;
    }

    public static void setPayload(RequestEntry entry, EventPayload payload) {
        entry.payload = payload;
    }

    public static void setValue(RequestEntry entry, int value) {
        entry.value = value;
    }

    /**
     * Ignores method: every code yields a new empty entry, with null name, priority and payload
     * and value 0.
     */
    @Override
    public Object dispatchMethod(int method) {
        return new RequestEntry();
    }
}
