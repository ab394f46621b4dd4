package com.dorlalio;

/** A range of wheel items: first index and count. */
public final class ItemsRange {
    public final int first;
    public final int count;

    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }
}
