/*
 * Holds two shared static objects, each constructed with 18.
 */
package com.dorlalio;

public final class ConstantsHolder {
    public static final ArrayUtils defaultLimit = new ArrayUtils(18);
    public static final IntCallback defaultCapacity = new IntCallback(18);
}
