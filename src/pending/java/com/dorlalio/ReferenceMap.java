package com.dorlalio;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Keys are statsConfig wrappers created with this queue. run() removes from the map each reference
 * the queue hands back.
 */
public abstract class ReferenceMap
        extends ReferenceQueue
        implements Iterable, Runnable {

    public ReferenceMap(ConcurrentHashMap map) {
        this.map    = map;
    }

    /**
     * The underlying {@code Map}, which maps wrapped keys
     * to their associated values.
     */
    public final ConcurrentMap map;

    /**
     * Wraps the given key for a lookup in the map.
     */
    public abstract LookupKey wrapKey(Object key);

    /**
     * Called with the lookup key once a lookup is done.
     */
    public abstract void expungeKey(Object value);

    /**
     * Returns the value associated with the given key, or {@code
     * null} if none is found.
     */
    public Object get(Object key) {
        if (key == null) {
            throw new NullPointerException();
        }
        LookupKey wrapper = wrapKey(key);
        Object value;
        try {
            value = map.get(wrapper);
        } finally {
            // Runs in finally, so the lookup key is expunged even if map.get throws.
            expungeKey(wrapper);
        }
        return (value == null) ? null : value;
    }

    /**
     * Associates the given value with the given key in the map.
     *
     * @return The previous value.
     */
    public Object put(Object key, ReferenceValue value) {
        // Stored keys are always fresh wrappers bound to this queue, unlike the lookup key from
        // wrapKey.
        statsConfig wrapper = new statsConfig(key, this);
        return map.put(wrapper, value);
    }

    @Override
    public Iterator iterator() {
        return new FilteredEntryIterator(this, map.entrySet().iterator());
    }

    @Override
    public void run() {
        try {
            // remove() blocks until a reference is enqueued. The loop ends on interruption, either
            // through the flag check or through InterruptedException.
            for (
                    Object ref;
                    !Thread.interrupted() && ((ref = remove()) != null);
                    map.remove(ref));
        } catch (InterruptedException e) { }
    }

    @Override
    public final String toString() {
        return map.toString();
    }
}
