package com.dorlalio;

/** The stored int of an event priority. */
public final class PriorityMapper {
    public static int toValue(EventSource priority) {
        return priority.ordinal();
    }
}
