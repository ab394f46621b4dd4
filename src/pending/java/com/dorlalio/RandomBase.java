/*
 * Adapts a java.util.Random supplied by the subclass to AbstractRandom's bit, int and long calls.
 */
package com.dorlalio;

import java.util.Random;

public abstract class RandomBase extends AbstractRandom {
    @Override
    public final int nextBits(int i) {
        // For i = 8 the unsigned shift by 24 keeps the top 8 bits, giving 0 to 255. For i = 0 the
        // shift of 32 acts as 0, but -0 >> 31 is 0, so the mask forces the result to 0.
        return -i >> 31 & getRandom().nextInt() >>> 32 - i;
    }

    @Override
    public final int next() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextRawLong() {
        return getRandom().nextLong();
    }

    public abstract Random getRandom();
}
