/*
 * Lets byte arrays act as hash keys by comparing and hashing their contents rather than their
 * identity.
 */
package com.dorlalio;

import java.util.Arrays;

/** A map key comparing byte arrays by content. */
public final class ByteKey {
    /**
     * Must not change while used as a key, or its hash no longer matches its bucket.
     */
    public final byte[] bytes;

    public ByteKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteKey && Arrays.equals(bytes, ((ByteKey) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
