/*
 * Immutable time mark that holds one long reading. It measures elapsed time and orders marks with
 * saturating arithmetic in nanoseconds, and it treats saturated readings as infinite. Equality and
 * hashing use only the raw reading.
 */
package com.dorlalio;

public final class ValueTimeMark implements TimeMark, Comparable<ValueTimeMark> {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    // A reading whose (value | 1) equals Long.MAX_VALUE is saturated and stands for an infinite mark.
    public static long elapsedNow(long j) {
        long now = Clock.reading();
        DurationUnit unit = DurationUnit.NANOSECONDS;
        // Both extremes count as saturated: for Long.MAX_VALUE, MAX_VALUE - 1 OR 1 gives
        // MAX_VALUE, and for Long.MIN_VALUE, MIN_VALUE - 1 wraps to MAX_VALUE. Such a mark returns
        // the negation of DurationMath.infinityOfSign(j); any other reading returns the saturating
        // difference between now and j.
        return (1L | j - 1L) == Long.MAX_VALUE ? ValueObjectH.negate(DurationMath.infinityOfSign(j)) : DurationMath.saturatingDiff(now, j, unit);
    }

    @Override
    public final int compareTo(ValueTimeMark other) {
        int i = Clock.zero;
        DurationUnit unit = DurationUnit.NANOSECONDS;
        long otherReading = other.reading;
        long ownReading = this.reading;
        long difference;
        // A saturated other is checked first. Identical readings give a difference of 0, so equal
        // infinite marks compare as equal; any other reading gives the negation of other's
        // infinity. Only when other is finite does this mark's own saturation, or else the plain
        // saturating difference, decide the result.
        if ((otherReading - 1L | 1L) == Long.MAX_VALUE) {
            if (ownReading == otherReading) {
                int i1 = ValueObjectH.zero;
                difference = 0L;
            } else {
                difference = ValueObjectH.negate(DurationMath.infinityOfSign(otherReading));
            }
        } else {
            difference = (1L | ownReading - 1L) == Long.MAX_VALUE ? DurationMath.infinityOfSign(ownReading) : DurationMath.saturatingDiff(ownReading, otherReading, unit);
        }
        return ValueObjectH.compare(difference, 0L);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // This comparison and hashCode both depend only on reading, which keeps equal objects
        // hashing alike.
        return (obj instanceof ValueTimeMark) && this.reading == ((ValueTimeMark) obj).reading;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }
}
