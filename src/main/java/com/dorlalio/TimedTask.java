/*
 * Base Runnable that carries a mutable delay in milliseconds and a BackoffPolicy target;
 * subclasses supply run.
 */
package com.dorlalio;

public abstract class TimedTask implements Runnable {
    public long delayMillis;
    public BackoffPolicy target;

    public TimedTask(long delayMillis, BackoffPolicy target) {
        this.delayMillis = delayMillis;
        this.target = target;
    }
}
