// Stand-in for com.google.firebase.perf.metrics.Counter (firebase-perf, an AAR), under the obfuscated names the project uses.
package com.google.firebase.perf.metrics;

import java.util.concurrent.atomic.AtomicLong;

/** A named count of a trace. */
public class Counter {
    /** The counter's name. */
    public String OooO0oO;
    /** The count. */
    public final AtomicLong OooO0oo = new AtomicLong();
}
