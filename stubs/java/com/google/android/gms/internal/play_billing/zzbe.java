// Stand-in for com.google.android.gms.internal.play_billing.zzbe (obfuscated Play Billing precondition checks).
package com.google.android.gms.internal.play_billing;

/** Argument checks. */
public final class zzbe {
    private zzbe() {
    }

    public static void zzc(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
