package com.dorlalio;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Factories of crypto engines by algorithm. */
public final class CryptoEngines {
    public static final CryptoEngines CIPHER = new CryptoEngines();

    public Object getInstance(String algorithm) throws GeneralSecurityException {
        return Cipher.getInstance(algorithm);
    }
}
