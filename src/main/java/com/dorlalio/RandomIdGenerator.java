/*
 * Singleton IdGenerator whose shared Supplier is built once by JsonDefaults.newSupplier at class
 * load; toString gives a fixed label.
 */
package com.dorlalio;

import java.util.function.Supplier;

public enum RandomIdGenerator implements IdGenerator {
    INSTANCE;

    public static final Supplier SUPPLIER = JsonDefaults.newSupplier();

    @Override
    public final String toString() {
        return "RandomIdGenerator{}";
    }
}
