/*
 * When SizeLimitedCache removes an entry, this casts its first argument to PooledEntry and offers
 * it back to PooledEntry.POOL under the lock that obtain uses.
 */
package com.dorlalio;

import java.util.ArrayDeque;

public final class RecycleReleaser extends SizeLimitedCache
{
    
    @Override
    public final void entryRemoved(final Object o, final Object o2) {
        final PooledEntry pooledEntry = (PooledEntry)o;
        // getClass throws on a null entry before anything reaches the pool.
        pooledEntry.getClass();
        final ArrayDeque pool = PooledEntry.POOL;
        synchronized (pool) {
            pool.offer(pooledEntry);
        }
    }
    
    
    public
    RecycleReleaser(final long n) {
        super(n);
    }
}
