/*
 * Holder that is either empty or wraps one non-null value, so null stands for empty and is never a
 * present value.
 */
package com.dorlalio;

import java.util.NoSuchElementException;

public final class OptionalValue {
    public final Object value;

    public OptionalValue() {
        this.value = null;
    }

    /**
     * Rejects null with NullPointerException; the no-arg constructor is the way to make an empty
     * holder.
     */
    public OptionalValue(Object obj) {
        if (obj == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = obj;
    }

    /**
     * Returns the value, or throws NoSuchElementException when empty, so call isPresent first
     * wherever the holder may be empty.
     */
    public final Object get() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        throw new NoSuchElementException("No value present");
    }

    public final boolean isPresent() {
        return this.value != null;
    }
}
