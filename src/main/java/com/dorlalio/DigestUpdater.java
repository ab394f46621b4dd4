/*
 * Callback contract for feeding a byte array and an object into a MessageDigest.
 */
package com.dorlalio;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest);
}
