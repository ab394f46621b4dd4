package com.dorlalio;

/** The storage use of the event store (used and maximum bytes). */
public final class ConsumerHolder {
    public final LongPair storage;

    public ConsumerHolder(LongPair storage) {
        this.storage = storage;
    }
}
