/*
 * Records System.nanoTime once when the class initializes, and returns the nanoseconds elapsed
 * since that moment.
 */
package com.dorlalio;

public
abstract class Clock {
    public static final int zero;
    public static final long startTime;
    
    public static
    long elapsedNanos() {
        return System.nanoTime() - Clock.startTime;
    }
    
    static {
        zero = 0;
        startTime = System.nanoTime();
    }
}
