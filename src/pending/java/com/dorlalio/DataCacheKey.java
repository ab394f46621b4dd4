/*
 * Disk-cache key built from a source key and a signature. Two keys are equal only when both parts
 * are equal, and both parts feed the cache digest.
 */
package com.dorlalio;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey3 {
    public final CacheKey3 sourceKey;
    public final CacheKey3 signature;

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        if (!(this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a factor of 31. Part hashes 2 and 5 give 2*31+5 = 67, while
        // swapping the parts gives 5*31+2 = 157.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters here: the source key's bytes enter the digest before the signature's.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    public DataCacheKey(CacheKey3 sourceKey, CacheKey3 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }
}
