/*
 * Supplier that returns the object given at construction on every get; equals, hashCode and
 * toString are all based on that object.
 */
package com.dorlalio;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements ValueSupplier, Serializable {
    private static final long serialVersionUID = 0;

    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            return Hex.equal(this.instance, ((ConstantSupplier) obj).instance);
        }
        return false;
    }

    @Override
    public Object get() {
        return this.instance;
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array tolerates null: a null instance hashes to 31.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public String toString() {
        String text = String.valueOf(this.instance);
        // 22 is the length of "Suppliers.ofInstance(" plus the closing parenthesis.
        StringBuilder builder = new StringBuilder(text.length() + 22);
        builder.append("Suppliers.ofInstance(");
        builder.append(text);
        builder.append(")");
        return builder.toString();
    }
}
