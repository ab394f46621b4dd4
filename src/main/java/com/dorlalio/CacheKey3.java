package com.dorlalio;

import java.security.MessageDigest;

/** A key of the image caches: it adds what identifies it to a digest. */
public interface CacheKey3 {
    void updateDigest(MessageDigest digest);
}
