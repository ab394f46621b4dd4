/*
 * Calls the delegate supplier on the first get and caches its result for later calls, using
 * double-checked locking on the volatile initialized flag.
 */
package com.dorlalio;

import java.util.Objects;

public final class MemoizedSupplier2 implements ValueSupplier {
    public volatile ValueSupplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    ValueSupplier delegate = this.delegate;
                    // A delegate must be set before the first get, or this throws
                    // NullPointerException; if the delegate itself throws, initialized stays false
                    // and the next get tries again.
                    Objects.requireNonNull(delegate);
                    Object obj = delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    // Since value is written before the volatile flag, readers that see
                    // initialized true also see value; dropping the delegate switches toString to
                    // the cached form.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        ValueSupplier supplier = this.delegate;
        Object obj = supplier;
        if (supplier == null) {
            String valueText = String.valueOf(this.value);
            StringBuilder builder = new StringBuilder(valueText.length() + 25);
            builder.append("<supplier that returned ");
            builder.append(valueText);
            builder.append(">");
            obj = builder.toString();
        }
        String text = String.valueOf(obj);
        StringBuilder builder2 = new StringBuilder(text.length() + 19);
        builder2.append("Suppliers.memoize(");
        builder2.append(text);
        builder2.append(")");
        return builder2.toString();
    }
}
