// Stand-in for com.google.android.gms.internal.play_billing.zzkd (obfuscated Play Billing log message; the project only passes it on).
package com.google.android.gms.internal.play_billing;

/** A billing event entry of the billing log. */
public class zzkd {
}
