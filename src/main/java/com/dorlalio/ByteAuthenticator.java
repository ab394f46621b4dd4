/*
 * Contract to compute a tag over a message and to verify a tag against data, failing with
 * GeneralSecurityException.
 */
package com.dorlalio;

import java.security.GeneralSecurityException;

public interface ByteAuthenticator {

  void verify(byte[] tag, byte[] data) throws GeneralSecurityException;

  byte[] computeTag(byte[] message) throws GeneralSecurityException;

}
