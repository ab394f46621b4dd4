package com.dorlalio;

import java.util.Arrays;

public final class LongArrayBuilder extends Counter2 {
    public long[] data;
    public int size;

    @Override // com.dorlalio.Counter2
    public final Object getValue() {
        // Returns a copy cut to size, so later writes into data don't change the returned
        // collection.
        long[] copyOf = Arrays.copyOf(this.data, this.size);
        return new ULongArrayCollection(copyOf);
    }

    // Grows the buffer to at least the given size, doubling when that is larger
    @Override // com.dorlalio.Counter2
    public final void setCounter(int counter) {
        long[] current = this.data;
        if (current.length < counter) {
            // With a length of 4, asking for 5 grows to 8, while asking for 20 grows to exactly
            // 20; size itself is not changed here.
            int length = current.length * 2;
            if (counter < length) {
                counter = length;
            }
            long[] copyOf = Arrays.copyOf(current, counter);
            this.data = copyOf;
        }
    }

    @Override // com.dorlalio.Counter2
    public final int getCounter() {
        return this.size;
    }
}
