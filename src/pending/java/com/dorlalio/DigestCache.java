/*
 * Turns a CacheKey3 into a hex digest string and caches it by key. A lookup under the cache lock
 * comes first; on a miss a pooled DigestHolder is fed through the key's updateDigest, its digest
 * is hex-encoded into a shared buffer, and the holder goes back to the pool. The string is stored
 * in the cache before it is returned.
 */
package com.dorlalio;

public final class DigestCache {
    /**
     * Constructed with a limit of 1000; reads and writes lock on this object.
     */
    public final SizeLimitedCache cache = new SizeLimitedCache(1000L);
    public final ObjectPool digesterPool = Pools2.create(10, new CancelDialogCallback(17));

    public final String digest(CacheKey3 cacheKey3) {
        String str;
        // The lock covers only the get and the put, not the hashing, so two threads that miss on
        // the same key can both compute and both put.
        synchronized (this.cache) {
            str = (String) this.cache.get2(cacheKey3);
        }
        if (str == null) {
            DigestHolder digestHolder = (DigestHolder) this.digesterPool.acquire();
            try {
                cacheKey3.updateDigest(digestHolder.digest);
                byte[] digest = digestHolder.digest.digest();
                char[] buffer = ThreadUtils2.hexBuffer;
                // Shared hex buffer, so encoding must be serialized
                synchronized (buffer) {
                    // Each byte becomes two chars, high nibble then low nibble, so 0x3A gives
                    // digits[3] then digits[10]; b & 15 yields the same low nibble for negative
                    // bytes.
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int unsigned = b & 255;
                        int offset = i * 2;
                        char[] digits = ThreadUtils2.hexDigits;
                        buffer[offset] = digits[unsigned >>> 4];
                        buffer[offset + 1] = digits[b & 15];
                    }
                    // The string copies the whole buffer, so the digest is expected to be exactly
                    // half the buffer's length.
                    str = new String(buffer);
                }
                this.digesterPool.release(digestHolder);
            } catch (Throwable throwable) {
                this.digesterPool.release(digestHolder);
                throw throwable;
            }
        }
        // Also runs on a hit, putting the found value back under the same key.
        synchronized (this.cache) {
            this.cache.put2(cacheKey3, str);
        }
        return str;
    }
}
