/*
 * Declares four shared Level2 constants, each built by passing 9 to the IdHolder constructor.
 */
package com.dorlalio;

public final class Level2 extends IdHolder {
    public static final Level2 LEVEL_SMALL = new Level2(9);
    public static final Level2 LEVEL_MEDIUM = new Level2(9);
    public static final Level2 LEVEL_LARGE = new Level2(9);
    public static final Level2 LEVEL_XLARGE = new Level2(9);

    public Level2(int i) {
        super(i);
    }
}
