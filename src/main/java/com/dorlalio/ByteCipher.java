/*
 * Declares encryption and decryption of byte arrays that also take associated data, either of
 * which may fail with GeneralSecurityException.
 */
package com.dorlalio;

import java.security.GeneralSecurityException;

public interface ByteCipher {
  byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
  byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
