/*
 * Allocates a new array on each get, and put keeps nothing.
 */
package com.dorlalio;

/** Reusable byte arrays. */
public final class ByteArrayPool {
    public byte[] get(Class type, int size) {
        return new byte[size];
    }

    public void put(byte[] array) {
    }
}
