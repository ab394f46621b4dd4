/*
 * Identity-keyed reference map that purges stale entries lazily. Before each get, put or iteration
 * it polls its queue and removes every returned reference from the backing map. Keys are wrapped
 * as IdentityKey holders, which are drawn from the shared pool when this class loader check allows
 * it.
 */
package com.dorlalio;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakObjectPool extends BasePool {
    public WeakObjectPool() {
        super(isKeyPoolingEnabled(), new ConcurrentHashMap());
    }

    /**
     * Pooling is on when IdentityKey's loader is null, the system loader or that loader's parent.
     * Any other loader, or a Throwable raised while asking, turns it off.
     */
    private static boolean isKeyPoolingEnabled() {
        ClassLoader classLoader = IdentityKey.class.getClassLoader();
        boolean z = true;
        if (classLoader != null) {
            z = false;
            try {
                if (classLoader == ClassLoader.getSystemClassLoader() || classLoader == ClassLoader.getSystemClassLoader().getParent()) {
                    z = true;
                }
            } catch (Throwable unused) {
            }
        }
        return z;
    }

    @Override
    public final Object get(Object obj) {
        // Keeps polling until the queue is empty, so every queued entry is gone before the lookup.
        while (true) {
            Reference<? extends Object> poll = poll();
            if (poll == null) {
                return super.get(obj);
            }
            // The polled reference is itself passed as the key to remove.
            this.map.remove(poll);
        }
    }

    @Override
    public final IdentityKey wrapKey(Object obj) {
        IdentityKey identityKey;
        if (this.pooled) {
            identityKey = (IdentityKey) BasePool.POOL.get();
        } else {
            identityKey = new IdentityKey();
        }
        identityKey.referent = obj;
        identityKey.hash = System.identityHashCode(obj);
        return identityKey;
    }

    @Override
    public final Object put(Object obj, ReferenceValue referenceValue) {
        // put purges the same way before storing.
        while (true) {
            Reference<? extends Object> poll = poll();
            if (poll == null) {
                return super.put(obj, referenceValue);
            }
            this.map.remove(poll);
        }
    }

    @Override
    public final void expungeKey(Object obj) {
        IdentityKey identityKey = (IdentityKey) obj;
        identityKey.referent = null;
        identityKey.hash = 0;
    }

    @Override
    public final Iterator iterator() {
        while (true) {
            Reference<? extends Object> poll = poll();
            if (poll == null) {
                return super.iterator();
            }
            this.map.remove(poll);
        }
    }
}
