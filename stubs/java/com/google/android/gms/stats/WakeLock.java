// Stand-in for com.google.android.gms.stats.WakeLock (play-services-stats, an AAR).
package com.google.android.gms.stats;

import android.content.Context;
import android.os.PowerManager;

/** A wake lock over PowerManager's. */
public class WakeLock {
    private final PowerManager.WakeLock lock;

    /**
     * Passes any tag to PowerManager, though the library rejects an empty tag.
     */
    public WakeLock(Context context, int levelAndFlags, String tag) {
        lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(levelAndFlags, tag);
    }

    public void setReferenceCounted(boolean referenceCounted) {
        lock.setReferenceCounted(referenceCounted);
    }

    public void acquire(long timeoutMillis) {
        lock.acquire(timeoutMillis);
    }
}
