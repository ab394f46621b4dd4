package com.dorlalio;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app-events wrapper around a Play Billing client that ReflectiveBillingHelper.initBilling builds
 * by reflection. The billing library is not on the class path here, so initBilling returns before
 * creating one and nothing is queried.
 */
public final class InAppPurchaseBillingClientWrapper {
    public static InAppPurchaseBillingClientWrapper OooOo0;
    public static final ConcurrentHashMap OooOo0o = new ConcurrentHashMap();
    public static final AtomicBoolean OooOo0O = new AtomicBoolean(false);

    public InAppPurchaseBillingClientWrapper(Context context, Object billingClient, Class billingClientClass,
            Class purchasesResultClass, Class purchaseClass, Class skuDetailsClass, Class historyRecordClass,
            Class skuDetailsListenerClass, Class historyListenerClass, Method queryPurchases,
            Method getPurchasesList, Method purchaseJson, Method skuDetailsJson, Method historyRecordJson,
            Method querySkuDetailsAsync, Method queryPurchaseHistoryAsync, BillingClassHolder holder) {
    }

    /** The stored wrapper. */
    public static Object OooO00o() {
        return OooOo0;
    }

    /** Starts the wrapper: without a billing library there is no client to start. */
    public void OooO0o0() {
    }
}
