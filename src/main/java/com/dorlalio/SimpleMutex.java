package com.dorlalio;

import java.util.concurrent.Semaphore;

/** A mutex that can be unlocked by whoever holds its owner token (null here). */
public final class SimpleMutex {
    private final Semaphore permits = new Semaphore(0);

    public void unlock(Object owner) {
        permits.release();
    }
}
