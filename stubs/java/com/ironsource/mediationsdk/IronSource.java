// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource LevelPlay SDK, an AAR).
package com.ironsource.mediationsdk;

import android.app.Activity;

/** ironSource's entry point: it is never initialized here, so nothing loads; lifecycle calls and consent are kept only as state. */
public final class IronSource {
    private static boolean consent;

    private IronSource() {
    }

    public static void setConsent(boolean consent) {
        IronSource.consent = consent;
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
