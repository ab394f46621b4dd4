/*
 * Fills a new n-byte array from the shared provider's SecureRandom; zero gives an empty array.
 */
package com.dorlalio;

import java.security.SecureRandom;

public abstract class RandomBytes {
    public static final RandomProvider RANDOM_PROVIDER = new RandomProvider(6);

    public static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        ((SecureRandom) RANDOM_PROVIDER.get()).nextBytes(bytes);
        return bytes;
    }
}
