/*
 * Reuses entries holding a value and a row and column. obtain takes one from the shared POOL deque
 * or allocates a new one, and RecycleReleaser returns entries to it. Both lock the deque itself,
 * because ArrayDeque is not synchronized.
 */
package com.dorlalio;

import java.util.ArrayDeque;

public final class PooledEntry
{
    public static final ArrayDeque POOL;
    public
    Object value;
    public int column;
    public int row;
    
    static {
        final char[] chars = ThreadUtils2.chars;
        POOL = new ArrayDeque(0);
    }
    
    public static
    PooledEntry obtain(final Object value) {
        final ArrayDeque pool = PooledEntry.POOL;
        PooledEntry pooledEntry;
        synchronized (pool) {
            pooledEntry = (PooledEntry)pool.poll();
        }
        if (pooledEntry == null) {
            pooledEntry = new PooledEntry();
        }
        pooledEntry.value = value;
        // The coordinates are reset so that a recycled entry carries none of its old row or
        // column.
        pooledEntry.column = 0;
        pooledEntry.row = 0;
        return pooledEntry;
    }
    
    
    public
    PooledEntry() {
    	super();
    }
    
    @Override public final boolean
    equals(final Object o) {
        if (!(o instanceof PooledEntry)) return false;
        final PooledEntry pooledEntry = (PooledEntry)o;
        // A null value throws here and in hashCode.
        return this.column == pooledEntry.column && this.row == pooledEntry.row && this.value.equals(pooledEntry.value);
    }
    
    @Override public final int
    hashCode() {
        // Example: row 1, column 2 and a value hash of 5 give (31 + 2) * 31 + 5 = 1028.
        return (this.row * 31 + this.column) * 31 + this.value.hashCode();
    }
}
