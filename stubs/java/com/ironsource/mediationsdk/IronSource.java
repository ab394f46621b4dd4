// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource LevelPlay SDK, an AAR).
package com.ironsource.mediationsdk;

import android.app.Activity;

/** ironSource's entry point. It is never initialized here, so nothing loads; these calls change nothing. */
public final class IronSource {
    private IronSource() {
    }

    public static void setConsent(boolean consent) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
