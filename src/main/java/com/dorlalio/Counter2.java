/*
 * Defines an abstract counter with a read, a write and a value getter; increment adds one with a
 * separate read and write, so it isn't atomic.
 */
package com.dorlalio;

public abstract class Counter2 {
    public abstract int getCounter();

    public abstract void setCounter(int value);

    public abstract Object getValue();

    public static void increment(Counter2 counter) {
        counter.setCounter(counter.getCounter() + 1);
    }
}
