// Stand-in for com.google.android.gms.internal.play_billing.zzjz (obfuscated Play Billing log message; the project only passes it on).
package com.google.android.gms.internal.play_billing;

/** A billing status entry of the billing log. */
public class zzjz {
}
