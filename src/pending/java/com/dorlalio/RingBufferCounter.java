/*
 * Integer counter kept in a CounterBase ring buffer. getValue reads the newest stored number, and
 * increment stores that number plus a delta, both under this object's lock.
 */
package com.dorlalio;

public final class RingBufferCounter extends CounterBase implements ValueProvider {
    public RingBufferCounter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public final void increment(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            Preconditions2.checkNotNull(objArr);
            // The index reduces to size() + bufferSize - 1, wrapped by masking with length - 1
            // (for example, length 8 and a sum of 10 give 9 & 7 = 1); the lock makes the read, add
            // and store a single step.
            store(((Number) objArr[(int) (this.tail + (int) (size() + this.bufferSize - this.tail) - 1L) & (objArr.length - 1)]).intValue() + i);
        }
    }

    @Override
    public final Object getValue() {
        Integer storedNumber;
        synchronized (this) {
            Object[] objArr = this.buffer;
            Preconditions2.checkNotNull(objArr);
            storedNumber = ((Number) objArr[(int) (this.tail + (int) (size() + this.bufferSize - this.tail) - 1L) & (objArr.length - 1)]).intValue();
        }
        return storedNumber;
    }
}
