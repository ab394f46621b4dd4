/*
 * Base for random sources. Subclasses supply raw bits through nextBits, next and nextRawLong, and
 * this class turns them into uniform values in the half-open range from the first argument up to
 * but excluding the second. A static block picks the platform delegate once at class load.
 */
package com.dorlalio;

public abstract class AbstractRandom {
    public static final SerializableRandom SHARED_RANDOM = new SerializableRandom();
    public static final PlatformRandom delegate;

    static {
        // Choose the random source by the platform's SDK level.
        PlatformRandom random;
        Integer num = ApiLevel.sdkLevel;
        // An unknown SDK level takes the ThreadLocalRandomSource path, like level 34 and above.
        if (num == null || num.intValue() >= 34) {
            random = new ThreadLocalRandomSource();
        } else {
            random = new FallbackRandomSource();
        }
        delegate = random;
    }

    public abstract int nextBits(int i);

    public abstract int next();

    /**
     * An empty or reversed range (i2 <= i) throws IllegalArgumentException.
     */
    public int boundedInt(int i, int i2) {
        int offset;
        if (i2 > i) {
            int i3 = i2 - i;
            // i3 turns negative when the span overflows int. MIN_VALUE is exactly 2^31, a power of
            // two, so it still takes the bit path with nextBits(31).
            if (i3 > 0 || i3 == Integer.MIN_VALUE) {
                // A power-of-two range takes the needed bits directly.
                if (((-i3) & i3) == i3) {
                    // Example: i=5, i2=13 gives i3=8, which has 28 leading zeros, so nextBits(3)
                    // yields 0 to 7 and the result is 5 to 12.
                    offset = nextBits(31 - Integer.numberOfLeadingZeros(i3));
                } else {
                    int bits;
                    do {
                        bits = next() >>> 1;
                        offset = bits % i3;
                    } while ((i3 - 1) + (bits - offset) < 0);
                }
                return i + offset;
            }
            // The span is wider than int, so full ints are drawn until one lands in range.
            while (true) {
                int next = next();
                if (i <= next && next < i2) {
                    return next;
                }
            }
        } else {
            throw new IllegalArgumentException(StringFormatter.randomRangeError(i, i2).toString());
        }
    }

    public abstract long nextRawLong();

    public long boundedLong(long j, long j2) {
        long offset;
        if (j2 > j) {
            long j3 = j2 - j;
            if (j3 > 0) {
                // A power-of-two range takes the needed bits directly.
                if (((-j3) & j3) == j3) {
                    // Power-of-two span, split into 32-bit halves. A low set bit needs only
                    // nextBits, and a span of exactly 2^32 takes one full unsigned int. Example:
                    // 2^33 has i2=2, so it takes nextBits(1) shifted left 32 plus a full unsigned
                    // low int, giving 0 to 2^33-1.
                    int i = (int) j3;
                    int i2 = (int) (j3 >>> 32);
                    if (i != 0) {
                        offset = nextBits(31 - Integer.numberOfLeadingZeros(i)) & 4294967295L;
                    } else if (i2 == 1) {
                        offset = next() & 4294967295L;
                    } else {
                        offset = (((long) nextBits(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (next() & 4294967295L);
                    }
                } else {
                    long bits;
                    do {
                        bits = nextRawLong() >>> 1;
                        offset = bits % j3;
                    } while ((j3 - 1) + (bits - offset) < 0);
                }
                return j + offset;
            }
            while (true) {
                long nextRawLong = nextRawLong();
                if (j <= nextRawLong && nextRawLong < j2) {
                    return nextRawLong;
                }
            }
        } else {
            throw new IllegalArgumentException(StringFormatter.randomRangeError(j, j2).toString());
        }
    }
}
