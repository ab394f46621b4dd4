package com.dorlalio;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Makes named threads that run their task at a given priority and under a strict-mode policy
 * (OooOoo 27 applies both).
 */
public final class PolicyThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PolicyThreadFactory(String name, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.name = name;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(new com.facebook.OooOoo(27, this, runnable));
        thread.setName(name);
        return thread;
    }
}
