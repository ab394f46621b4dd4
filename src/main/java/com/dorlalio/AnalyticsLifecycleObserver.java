/*
 * Ignores start and stop callbacks, and on destroy removes its lifecycle as a key from the
 * analytics object's primary map, which must be a HashMap.
 */
package com.dorlalio;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

public final class AnalyticsLifecycleObserver implements KeyFormatBase {
    public final Analytics analytics;
    public final Lifecycle lifecycle;

    public AnalyticsLifecycleObserver(Analytics analytics, Lifecycle lifecycle) {
        this.analytics = analytics;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        ((HashMap)analytics.primary).remove(lifecycle);
    }
}
