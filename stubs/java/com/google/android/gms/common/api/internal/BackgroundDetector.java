// Stand-in for com.google.android.gms.common.api.internal.BackgroundDetector (play-services-basement, an AAR).
package com.google.android.gms.common.api.internal;

/** Tells listeners when the app goes to or leaves the background; the project only implements the listener. */
public final class BackgroundDetector {
    private BackgroundDetector() {
    }

    /** Hears the app go to (true) or leave (false) the background. */
    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);
    }
}
