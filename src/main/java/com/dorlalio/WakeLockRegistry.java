package com.dorlalio;

import com.google.android.gms.stats.WakeLock;

/** The wake lock held while a messaging intent is handed over. */
public final class WakeLockRegistry {
    public static final Object lock = new Object();
    public static final long acquireTimeoutMillis = 60000L;
    public static WakeLock wakeLock;
}
