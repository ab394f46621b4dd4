/*
 * Returns the current time in milliseconds: clock type 0 uses SystemClock.elapsedRealtime, time
 * since boot, and any other type uses wall-clock System.currentTimeMillis.
 */
package com.dorlalio;

import android.os.SystemClock;

public final class ClockSource {
    public final int clockType;

    public ClockSource(final int i) {
        this.clockType = i;
    }

    public final long currentTime() {
        switch (clockType) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
