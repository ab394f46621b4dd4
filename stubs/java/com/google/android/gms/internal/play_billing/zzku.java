// Stand-in for com.google.android.gms.internal.play_billing.zzku (obfuscated Play Billing log message; the project only passes it on).
package com.google.android.gms.internal.play_billing;

/** The client context of the billing log. */
public class zzku {
}
