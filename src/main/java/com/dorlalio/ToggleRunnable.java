package com.dorlalio;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs one named event with an on/off value to Firebase Analytics on the Analytics executor. */
public final class ToggleRunnable implements Runnable {
    public final Analytics analytics;
    public final boolean enabled;
    public final String name;
    public final int kind;

    public ToggleRunnable(Analytics analytics, boolean enabled, String name, int kind) {
        this.analytics = analytics;
        this.enabled = enabled;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle params = new Bundle();
        params.putBoolean("value", enabled);
        ((FirebaseAnalytics) analytics.secondary).OooO00o(params, name);
    }
}
