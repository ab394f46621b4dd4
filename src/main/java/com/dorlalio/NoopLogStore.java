package com.dorlalio;

/** A log store that keeps nothing. */
public final class NoopLogStore extends LogStore {
    public final int kind;

    public NoopLogStore(int kind) {
        this.kind = kind;
    }
}
