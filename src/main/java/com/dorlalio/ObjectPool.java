package com.dorlalio;

import androidx.core.util.Pools;

/** A pool of up to maxPoolSize reusable objects: acquire gives one back or null. */
public class ObjectPool implements Pools.Pool {
    private final Object[] pool;
    private int size;

    public ObjectPool(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }

    @Override
    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public synchronized boolean release(Object instance) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
