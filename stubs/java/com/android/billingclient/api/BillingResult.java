// Stand-in for com.android.billingclient.api.BillingResult (Play Billing library, an AAR), under the obfuscated names the project reads.
package com.android.billingclient.api;

/** A billing response code with its debug message. */
public final class BillingResult {
    /** The response code (0 = OK, 1 = USER_CANCELED, 6 = ERROR). */
    public int OooO00o;
    /** The debug message. */
    public String OooO0O0 = "";
}
