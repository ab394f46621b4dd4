/*
 * Fills the exp and log tables once in the constructor, so multiply needs only two log lookups, an
 * addition modulo size - 1 and one exp lookup.
 */
package com.dorlalio;

/** A Galois field GF(size) for Reed-Solomon coding, with its exp/log tables. */
public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final GaloisPoly zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // Multiplies x by 2; once it reaches size, XOR with primitive reduces it and the mask
            // keeps it below size, which requires size to be a power of two.
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[] {0});
    }

    public int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before the table lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
