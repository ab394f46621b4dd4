/*
 * Receives a purchase list, an error code, or readiness from BillingClientImpl.
 */
package com.dorlalio;

import java.util.List;

public interface PurchaseListener {

    void onPurchasesUpdated(List purchases);

    void onPurchasesError(int billingResult);

    void onReady();
}
