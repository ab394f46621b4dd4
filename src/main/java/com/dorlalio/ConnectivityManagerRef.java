package com.dorlalio;

/**
 * Supplies a value on demand (the ConnectivityManager, for the connectivity monitor).
 */
public interface ConnectivityManagerRef {
    Object get();
}
