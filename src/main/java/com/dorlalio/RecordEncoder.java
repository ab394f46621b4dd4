package com.dorlalio;

/**
 * A span event or link message. The spans here record none, so only the empty arrays are used.
 */
public abstract class RecordEncoder extends RequestBody2 {
    public static final RecordEncoder[] EMPTY_EVENTS = new RecordEncoder[0];
    public static final RecordEncoder[] EMPTY_LINKS = new RecordEncoder[0];

    public RecordEncoder(int size) {
        super(size);
    }
}
