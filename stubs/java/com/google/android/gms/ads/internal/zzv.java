// Stand-in for com.google.android.gms.ads.internal.zzv (obfuscated play-services-ads internal; the project calls zzC()).
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;

/** Holder of the SDK's clock. */
public final class zzv {
    private zzv() {
    }

    public static Clock zzC() {
        return System::currentTimeMillis;
    }
}
