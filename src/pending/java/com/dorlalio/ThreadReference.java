/*
 * Wraps one Thread fixed at construction and returns it from getThread.
 */
package com.dorlalio;

public final class ThreadReference extends ThreadBase {
    public final Thread thread;

    @Override
    public final Thread getThread() {
        return this.thread;
    }

    public ThreadReference(Thread innerThread) {
        this.thread = innerThread;
    }
}
