// Stand-in for com.google.android.gms.internal.play_billing.zzaw (obfuscated Play Billing binder callback taking an int result).
package com.google.android.gms.internal.play_billing;

/** A callback the billing service answers with an int. */
public abstract class zzaw {
    public abstract void zza(int result);
}
