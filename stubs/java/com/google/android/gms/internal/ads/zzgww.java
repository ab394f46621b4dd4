// Stand-in for com.google.android.gms.internal.ads.zzgww (obfuscated protobuf helper inside play services; the project calls zzD(int)).
package com.google.android.gms.internal.ads;

/** Protobuf size helper. */
public final class zzgww {
    private zzgww() {
    }

    /** Bytes taken by an unsigned varint of the value. */
    public static int zzD(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
