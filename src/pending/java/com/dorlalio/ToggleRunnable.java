package com.dorlalio;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import utils.PreferenceManager;

/** Logs an analytics event with an on/off parameter, with the user id. */
public final class ToggleRunnable implements Runnable {
    public final Analytics analytics;
    public final boolean enabled;
    public final String event;
    public final int kind;

    public ToggleRunnable(Analytics analytics, boolean enabled, String event, int kind) {
        this.analytics = analytics;
        this.enabled = enabled;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (analytics.hasAnalytics()) {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", PreferenceManager.getUid());
            bundle.putBoolean("value", enabled);
            ((FirebaseAnalytics) analytics.secondary).OooO00o(bundle, event);
        }
    }
}
