/*
 * Wraps a long whose 64 bits are read as an unsigned number. Ordering and decimal text are
 * unsigned, while equality and hashing use the raw bits.
 */
package com.dorlalio;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long v) {
        this.value = v;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Flipping the sign bit maps unsigned order onto signed order. For example, -1 (all ones,
        // the unsigned maximum) becomes Long.MAX_VALUE and sorts last.
        return Preconditions2.compare(this.value ^ Long.MIN_VALUE, ((UnsignedLong) obj).value ^ Long.MIN_VALUE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        long value = this.value;
        if (value >= 0) {
            CacheKeys.checkRadix(10);
            String uLongLong = Long.toString(value, 10);
            Preconditions2.checkNotNullValue(uLongLong, "toString(this, checkRadix(radix))");
            return uLongLong;
        }
        // Unsigned division by 10 for values above Long.MAX_VALUE.
        long radix = 10;
        // For value -1: (value>>>1)/10<<1 gives 1844674407370955160. The remainder is 15, which is
        // at least 10, so it becomes 5 and the quotient becomes 1844674407370955161, printing
        // 18446744073709551615.
        long quotient = ((value >>> 1) / radix) << 1;
        long remainder = value - (quotient * radix);
        if (remainder >= radix) {
            remainder -= radix;
            quotient++;
        }
        StringBuilder sb = new StringBuilder();
        CacheKeys.checkRadix(10);
        String uLongLong2 = Long.toString(quotient, 10);
        Preconditions2.checkNotNullValue(uLongLong2, "toString(this, checkRadix(radix))");
        sb.append(uLongLong2);
        CacheKeys.checkRadix(10);
        String uLongLong3 = Long.toString(remainder, 10);
        Preconditions2.checkNotNullValue(uLongLong3, "toString(this, checkRadix(radix))");
        // Plain concatenation is enough because, after the correction, the remainder is a single
        // digit from 0 to 9.
        sb.append(uLongLong3);
        return sb.toString();
    }
}
