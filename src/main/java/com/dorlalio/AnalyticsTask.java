package com.dorlalio;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs one named event to Firebase Analytics on the Analytics executor; kind tells the callers
 * apart (0 default, 1 screen events, 2 primary, 3 store purchases).
 */
public final class AnalyticsTask implements Runnable {
    public final Analytics analytics;
    public final String name;
    public final int kind;

    public AnalyticsTask(Analytics analytics, String name, int kind) {
        this.analytics = analytics;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FirebaseAnalytics) analytics.secondary).OooO00o(new Bundle(), name);
    }
}
