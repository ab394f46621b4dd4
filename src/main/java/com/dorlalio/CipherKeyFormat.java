/*
 * Interface adding no members to KeyFormatBase, giving only a distinct type.
 */
package com.dorlalio;

public interface CipherKeyFormat extends KeyFormatBase {}
