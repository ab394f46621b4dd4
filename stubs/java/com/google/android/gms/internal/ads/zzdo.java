// Stand-in for com.google.android.gms.internal.ads.zzdo (obfuscated play-services-ads logger; the project calls zzf).
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The ads SDK's logger. */
public final class zzdo {
    private zzdo() {
    }

    public static void zzf(String tag, String message) {
        Log.i(tag, message);
    }
}
