package com.dorlalio;

/** Asks its supplier once, on the first get, and keeps the value. */
public final class CachingSupplier implements ConnectivityManagerRef {
    public final ConnectivityManagerRef supplier;
    public Object value;

    public CachingSupplier(ConnectivityManagerRef supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
