package com.dorlalio;

/** A loaded resource: its value, its byte size, and recycling when it is no longer held. */
public interface ResourceReference {
    Object get();

    default int getSize() {
        return 1;
    }

    default void recycle() {
    }
}
