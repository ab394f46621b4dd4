// Stand-in for com.google.android.gms.internal.play_billing.zzgr (obfuscated protobuf helper inside Play Billing; the project calls zzz(int)).
package com.google.android.gms.internal.play_billing;

/** Protobuf size helper. */
public final class zzgr {
    private zzgr() {
    }

    /** Bytes taken by an unsigned varint of the value. */
    public static int zzz(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
