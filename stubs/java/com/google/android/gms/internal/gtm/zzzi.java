// Stand-in for com.google.android.gms.internal.gtm.zzzi (obfuscated protobuf helper inside play services; the project calls zzC(int)).
package com.google.android.gms.internal.gtm;

/** Protobuf size helper. */
public final class zzzi {
    private zzzi() {
    }

    /** Bytes taken by an unsigned varint of the value. */
    public static int zzC(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
