/*
 * Holds two byte array references in final fields, stored exactly as passed without copying.
 */
package com.dorlalio;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(final byte[] first, final byte[] second) {
        this.first = first;
        this.second = second;
    }
}
