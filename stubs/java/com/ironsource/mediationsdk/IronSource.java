// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource LevelPlay SDK, an AAR).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

/** ironSource's entry point. Started with the app key, it loads nothing; these calls change nothing. */
public final class IronSource {
    private IronSource() {
    }

    public static void init(Context context, String appKey) {
    }

    public static void setConsent(boolean consent) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
