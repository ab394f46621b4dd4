package com.dorlalio;

import java.io.Serializable;
import java.security.GeneralSecurityException;

/** Receives an encoded packet to write; or computes a keyed MAC of data (outputLength bytes). */
public interface EncodeCallback {
    default void call(Serializable data) {
    }

    default byte[] compute(int outputLength, byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key");
    }
}
