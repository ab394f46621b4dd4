/*
 * Fixes a level scheme at ten levels and passes all eight values unchanged to LevelSpecBase.
 */
package com.dorlalio;

public final class LevelSpec extends LevelSpecBase {
    public LevelSpec(int value1, int value2, int value3, int value4, int value5, int value6, int value7, boolean flag) {
        super(value1, value2, value3, value4, value5, value6, value7, flag);
    }

    @Override
    public final int getCodeForLevel(int level) {
        // Every level up to 8, zero and negatives included, gets 156; 9 and above get 155.
        return level <= 8 ? 156 : 155;
    }

    @Override
    public final int getMaxLevel() {
        return 10;
    }
}
