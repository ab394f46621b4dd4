/*
 * Sizes are in bytes: only 16 (128-bit) and 32 (256-bit) pass, so a size of 24 throws
 * InvalidAlgorithmParameterException.
 */
package com.dorlalio;

import java.security.InvalidAlgorithmParameterException;

/** Checks AES key sizes. */
public final class KeyValidator {
    public static void validateAesKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size != 16 && size != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + size + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
