/*
 * Runs as a task that, when analytics is available, builds a Bundle holding the current user id
 * and passes it with the stored label to the FirebaseAnalytics instance's OooO00o method. The
 * Analytics wrapper supplies both the availability check and that instance, through its secondary
 * field.
 */
package com.dorlalio;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import utils.PreferenceManager;

public final class AnalyticsLogTask implements Runnable {
    /**
     * Selects a switch branch in run, but all four branches, default included, do identical work,
     * so any value gives the same result.
     */
    public final int kind;
    public final Analytics analytics;
    public final String logLabel;

    public AnalyticsLogTask(Analytics analytics, String label, int i) {
        this.kind = i;
        this.analytics = analytics;
        this.logLabel = label;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Analytics analytics = this.analytics;
                // When hasAnalytics is false the task returns without building a bundle, so
                // nothing is sent.
                if (analytics.hasAnalytics()) {
                    Bundle bundle = new Bundle();
                    // The uid is read when run executes, not at construction, so a uid change
                    // between scheduling and running is picked up.
                    bundle.putString("user_id", PreferenceManager.getUid());
                    ((FirebaseAnalytics) analytics.secondary).OooO00o(bundle, this.logLabel);
                    return;
                }
                return;
            case 1:
                Analytics analytics2 = this.analytics;
                if (analytics2.hasAnalytics()) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("user_id", PreferenceManager.getUid());
                    ((FirebaseAnalytics) analytics2.secondary).OooO00o(bundle2, this.logLabel);
                    return;
                }
                return;
            case 2:
                Analytics analytics3 = this.analytics;
                if (analytics3.hasAnalytics()) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("user_id", PreferenceManager.getUid());
                    ((FirebaseAnalytics) analytics3.secondary).OooO00o(bundle3, this.logLabel);
                    return;
                }
                return;
            default:
                Analytics analytics4 = this.analytics;
                if (analytics4.hasAnalytics()) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("user_id", PreferenceManager.getUid());
                    ((FirebaseAnalytics) analytics4.secondary).OooO00o(bundle4, this.logLabel);
                    return;
                }
                return;
        }
    }
}
