/*
 * Map entry that reports its own fixed key while reading and writing the value through a wrapped
 * entry, so setValue changes the wrapped entry's value.
 */
package com.dorlalio;

import java.util.Map;

public final class EntryWrapper implements Map.Entry {

    public final Object key;
    public final Map.Entry delegate;

    public EntryWrapper(Object key, Map.Entry delegate) {
        this.key      = key;
        this.delegate = delegate;
    }
    @Override
    public final Object getKey() {
        return key;
    }
    @Override
    public final Object getValue() {
        return delegate.getValue();
    }
    @Override
    public final Object setValue(Object value) {
        // A null value is rejected before it reaches the delegate. The old value returned comes
        // from the delegate.
        if (value == null) {
            throw new NullPointerException();
        }
        return delegate.setValue(value);
    }
}
