/*
 * Pairs an int count, starting at 0, with a ReentrantLock; the class itself never locks.
 */
package com.dorlalio;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock lock;
    public int count;

    public LockedCounter() {
        this.lock = new ReentrantLock();
    }
}
