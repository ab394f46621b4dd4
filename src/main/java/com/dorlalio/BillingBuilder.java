package com.dorlalio;

import android.app.Activity;

/**
 * Settings for a new BillingClient: its purchases listener and pending-purchases setting.
 */
public final class BillingBuilder {
    public final Activity activity;
    public IntCallback pendingPurchasesParams;
    public BillingClientImpl purchasesListener;

    public BillingBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Whether alternative billing was asked for: never by this app. */
    public boolean hasAlternateMode() {
        return false;
    }
}
