// Stand-in for com.google.android.gms.common.util.PlatformVersion (play-services-basement, an AAR).
package com.google.android.gms.common.util;

import android.os.Build;

/** Android version checks. */
public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
