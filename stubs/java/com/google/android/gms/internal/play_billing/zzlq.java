// Stand-in for com.google.android.gms.internal.play_billing.zzlq (obfuscated Play Billing log message; the project only passes it on).
package com.google.android.gms.internal.play_billing;

/** A billing details entry of the billing log. */
public class zzlq {
}
