package com.dorlalio;

/**
 * A list that only grows, kept in linked arrays of four items: slot 4 of a full array links the next.
 */
public final class BufferNode {
    public final Object[] buffer = new Object[5];
    public Object[] tail = buffer;
    public int offset;

    public void add(Object item) {
        if (offset == 4) {
            Object[] next = new Object[5];
            tail[4] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = item;
    }
}
