// Stand-in for com.google.firebase.perf.util.Timer (firebase-perf, an AAR), under the obfuscated names the project uses.
package com.google.firebase.perf.util;

/** A start time: wall clock micros and a monotonic start. */
public class Timer {
    /** Wall-clock time at creation, in microseconds. */
    public long OooO0oO = System.currentTimeMillis() * 1000;
    private final long startNanos = System.nanoTime();

    /** Microseconds since creation. */
    public long OooO00o() {
        return (System.nanoTime() - startNanos) / 1000;
    }

    /** Microseconds from this time to the end time. */
    public long OooO0O0(Timer end) {
        return (end.startNanos - startNanos) / 1000;
    }
}
