/*
 * Mutable holder of three strings in public fields, with no behavior.
 */
package com.dorlalio;

public final class StringTriple {
    public String first;
    public String second;
    public String third;
}
