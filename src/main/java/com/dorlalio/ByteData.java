/*
 * Holds a byte array exactly as given, without copying it.
 */
package com.dorlalio;

/** Serialized key-format bytes. */
public final class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
