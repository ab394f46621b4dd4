/*
 * Immutable holder that keeps an Android Context together with two ClockSource instances, fixed at
 * construction.
 */
package com.dorlalio;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;
    public final ClockSource primaryStore;
    public final ClockSource secondaryStore;

    public AppContextHolder(Context context, ClockSource clockSource, ClockSource clockSource2) {
        this.context = context;
        this.primaryStore = clockSource;
        this.secondaryStore = clockSource2;
    }
}
