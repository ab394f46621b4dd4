// Stand-in for com.google.android.gms.internal.play_billing.zzr (obfuscated Play Billing result callback).
package com.google.android.gms.internal.play_billing;

/** Takes a billing result value. */
public interface zzr {
    void zzb(Object result);
}
