/*
 * Compares and hashes the prefix bytes by content, so two separate arrays holding the same bytes
 * find the same map entry.
 */
package com.dorlalio;

import java.util.Arrays;

/** A key's output prefix as a map key. */
public final class KeyIdentifier {
    public final byte[] prefix;

    public KeyIdentifier(byte[] prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyIdentifier && Arrays.equals(prefix, ((KeyIdentifier) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }
}
