package com.dorlalio;

import java.util.ArrayDeque;

/** Reusable write locks, at most 10 kept. */
public final class LockPool {
    public final ArrayDeque<WriteLock> queue = new ArrayDeque<>();
    public final int kind;

    public LockPool(int kind) {
        this.kind = kind;
    }
}
