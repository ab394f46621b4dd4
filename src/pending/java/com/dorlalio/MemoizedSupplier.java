/*
 * Wraps a ValueSupplier so that its get runs at most once per instance. The result is cached, and
 * later calls return it without locking. It uses double-checked locking on a volatile flag.
 */
package com.dorlalio;

import java.io.Serializable;

public final class MemoizedSupplier implements ValueSupplier, Serializable {
    private static final long serialVersionUID = 0;
    public final ValueSupplier delegate;
    public transient Object value;
    /**
     * The flag is volatile, so a thread that sees it true also sees the value written before it.
     * Both fields are transient, so a deserialized copy calls the delegate again.
     */
    public transient volatile boolean initialized;

    public MemoizedSupplier(ValueSupplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // A null result is cached as well, because the flag, not the value, marks
                    // completion.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    /**
     * Shows the cached value once it has been computed and the delegate before that; the capacity
     * hints 25 and 19 are the lengths of the fixed text around each inner string.
     */
    @Override
    public final String toString() {
        Object obj;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            obj = new StringBuilder(valueOf.length() + 25).append("<supplier that returned ").append(valueOf).append(">").toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        return new StringBuilder(valueOf2.length() + 19).append("Suppliers.memoize(").append(valueOf2).append(")").toString();
    }
}
