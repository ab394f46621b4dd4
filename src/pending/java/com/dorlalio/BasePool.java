/*
 * Reference map base that wraps each key in an IdentityKey hashed by System.identityHashCode,
 * taking holders from the shared POOL when pooling is on.
 */
package com.dorlalio;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BasePool extends ReferenceMap {
    static {
        new AtomicLong();
    }

    public static final ObjectPool POOL = new ObjectPool(12);
    public final boolean pooled;

    public BasePool(boolean z, ConcurrentHashMap map) {
        super(map);
        this.pooled = z;
    }

    @Override
    public IdentityKey wrapKey(Object obj) {
        IdentityKey identityKey;
        // Pooled holders come from the static POOL, shared by every instance; otherwise each call
        // allocates a new holder.
        if (this.pooled) {
            identityKey = (IdentityKey) POOL.get();
        } else {
            identityKey = new IdentityKey();
        }
        identityKey.referent = obj;
        identityKey.hash = System.identityHashCode(obj);
        return identityKey;
    }

    @Override
    public void expungeKey(Object obj) {
        // Clearing referent and hash leaves the holder pointing at nothing.
        IdentityKey identityKey = (IdentityKey) obj;
        identityKey.referent = null;
        identityKey.hash = 0;
    }
}
