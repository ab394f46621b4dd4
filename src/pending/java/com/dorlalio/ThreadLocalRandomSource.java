/*
 * Supplies random numbers from the calling thread's own ThreadLocalRandom rather than from one
 * shared Random.
 */
package com.dorlalio;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase {

    @Override
    public final Random getRandom() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        Preconditions2.checkNotNullExpressionValue(threadLocalRandom, "current()");
        return threadLocalRandom;
    }

    @Override
    public final int boundedInt(int from, int until) {
        // The range includes from and excludes until; a from value not below until throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long boundedLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

}
