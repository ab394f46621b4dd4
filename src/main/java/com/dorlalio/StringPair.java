/*
 * Mutable holder for two strings, both null until assigned, with Object's equality and hashing.
 */
package com.dorlalio;

public final class StringPair {
    public String first;
    public String second;
}
