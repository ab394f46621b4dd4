/*
 * PoolBase subclass with two shared instances, SMALL and FALLBACK, each built with 9.
 */
package com.dorlalio;

public final class SmallPool extends PoolBase {
    public static final SmallPool SMALL;
    public static final SmallPool FALLBACK;

    static {
        SMALL = new SmallPool(9);
        FALLBACK = new SmallPool(9);
    }

    public SmallPool(int i) {
        super(i);
    }
}
