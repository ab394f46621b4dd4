/*
 * Two-level concurrent cache mapping a descriptor to a map of CacheKey to value; every lookup and
 * store uses CacheKeys.DEFAULT. getOrCompute returns the cached value or calls the producer and
 * stores its result.
 */
package com.dorlalio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ValueCache {

    public Object get(FieldDescriptor fieldDescriptor) {
        CacheKey cacheKey = CacheKeys.DEFAULT;
        Preconditions2.checkNotNull(fieldDescriptor, "descriptor");
        Map map = entries.get(fieldDescriptor);
        Object key = null;
        // Returns null when the descriptor has no map or no value under the default key.
        Object value = (map == null) ? null : map.get(cacheKey);
        return (value != null) ? value : key;
    }

    public Object getOrCompute(FieldDescriptor target,  NullaryFunction producer) {
        CacheKey cacheKey = CacheKeys.DEFAULT;
        Preconditions2.checkNotNull(target, "descriptor");
        // A cached value is returned without calling the producer.
        Object cached = get(target);
        if (cached != null) {
            return cached;
        }
        Object value = producer.invoke();
        // The producer must return non-null, since null values would be indistinguishable from a
        // miss.
        Preconditions2.checkNotNull(value, "value");
        Map<CacheKey, Object> valueMap = entries.get(target);
        if (valueMap == null) {
            valueMap = new ConcurrentHashMap<>(1);
            entries.put(target, valueMap);
        }
        valueMap.put(cacheKey, value);
        return value;
    }

    public final ConcurrentHashMap<FieldDescriptor, Map<CacheKey, Object>> entries;

    /**
     * All three choices create a ConcurrentHashMap; any type other than 1 or 2 gets an initial
     * capacity of 1.
     */
    public ValueCache( int type) {
        this.entries = type == 2
                ? new ConcurrentHashMap<>()
                : type == 1
                ? new ConcurrentHashMap<>()
                : new ConcurrentHashMap<>(1);
    }
}
