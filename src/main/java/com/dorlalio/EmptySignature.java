/*
 * A cache key signature that adds nothing to a digest, shared through one static instance.
 */
package com.dorlalio;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey3 {

  public static final EmptySignature EMPTY_SIGNATURE = new EmptySignature();

  @Override
  public void updateDigest(MessageDigest digest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
