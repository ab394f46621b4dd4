package com.dorlalio;

/** A loaded resource: its value, its byte size, and recycling when it is no longer held. */
public interface ResourceReference extends SizedSource {
    Object get();

    default int getSize() {
        return 1;
    }

    default void recycle() {
    }

    default void clear() {
        recycle();
    }

    default Class getType() {
        return get().getClass();
    }
}
