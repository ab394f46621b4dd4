package com.dorlalio;

/** A holder of one value: the crash reporter's background worker keeps its executor in it. */
public final class ShareCallback {
    public Object value;
}
