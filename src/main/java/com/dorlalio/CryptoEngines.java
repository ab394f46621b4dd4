/*
 * Hands out crypto engines by algorithm name through one shared CIPHER instance backed by the
 * platform's Cipher factory.
 */
package com.dorlalio;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import javax.crypto.Cipher;

/** Factories of crypto engines by algorithm. */
public final class CryptoEngines {
    public static final CryptoEngines CIPHER = new CryptoEngines();

    /**
     * Throws when no provider offers the transformation; the result is a javax.crypto.Cipher.
     */
    public Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(algorithm);
    }
}
