package com.dorlalio;

import android.app.Activity;

/**
 * The billing client for the alternative-billing mode; the app never asks for that mode, and it
 * answers as BillingClient does.
 */
public final class AlternateBillingClient extends BillingClient {
    public AlternateBillingClient(IntCallback pendingPurchases, Activity activity, BillingClientImpl purchasesListener) {
        super(pendingPurchases, activity, purchasesListener);
    }

    public AlternateBillingClient(IntCallback pendingPurchases, Activity activity) {
        super(pendingPurchases, activity);
    }
}
