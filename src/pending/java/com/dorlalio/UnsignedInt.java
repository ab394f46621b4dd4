/*
 * Wraps an int that is read as an unsigned 32-bit value.
 */
package com.dorlalio;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        UnsignedInt unsignedInt = (UnsignedInt) other;
        // Adding MIN_VALUE flips the sign bit, so 0 becomes MIN_VALUE and -1 (unsigned 4294967295)
        // becomes MAX_VALUE.
        int i = this.value + Integer.MIN_VALUE; // 0x80000000
        int j = unsignedInt.value + Integer.MIN_VALUE;
        return oo0OoOoo.OooOO0(i, j);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && (this.value == ((UnsignedInt)obj).value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Masking into a long gives the unsigned value, so -1 prints as 4294967295.
        return String.valueOf(this.value & 4294967295L);
    }
}
