/*
 * Value key made of a name, a byte payload and options, with equality and hashing defined over all
 * three and the payload compared by content rather than identity.
 */
package com.dorlalio;

import java.util.Arrays;

public final class CacheKey extends TransportContext {
    public final String name;
    public final byte[] payload;
    public final EventSource options;

    public CacheKey(String name, byte[] payload, EventSource options) {
        this.name = name;
        this.payload = payload;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportContext) {
            TransportContext other = (TransportContext) o;
            // Two keys holding different arrays with the same bytes are equal; a null name in this
            // key throws here.
            if (name.equals(((CacheKey) other).name)
                    && Arrays.equals(payload, (other instanceof CacheKey ? (CacheKey) other : (CacheKey) other).payload)) {
                return options.equals(((CacheKey) other).options);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the hash codes of the name, payload and options using the multiplier 1000003, so
        // it agrees with equals and equal-content payloads hash alike.
        return (Arrays.hashCode(payload) ^ ((name.hashCode() ^ 1000003) * 1000003)) * 1000003 ^ options.hashCode();
    }
}
