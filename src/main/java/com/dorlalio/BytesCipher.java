/*
 * Pairs byte-array encryption and decryption, each taking associated data and able to throw
 * GeneralSecurityException.
 */
package com.dorlalio;

import java.security.GeneralSecurityException;

public interface BytesCipher {
    byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;

    public byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
