package com.dorlalio;

import java.util.concurrent.locks.ReentrantLock;

import java.util.concurrent.locks.Lock;

/** A lock and the number of threads interested in it. */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int count;
}
