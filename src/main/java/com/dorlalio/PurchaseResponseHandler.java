/*
 * Applies store responses to the shared state of one BillingClientImpl.
 */
package com.dorlalio;

import java.util.List;

public final class PurchaseResponseHandler {
    public final BillingClientImpl client;

    public PurchaseResponseHandler(BillingClientImpl client) {
        this.client = client;
    }

    /**
     * On code 0 the token leaves ongoingTokens, so a later update can process it again. On failure
     * the token stays, and updates skip it.
     */
    public void handleConsume(BillingResult billingResult, String str) {
        BillingClientImpl dataSub = this.client;
        if (billingResult.responseCode == 0) {
            dataSub.ongoingTokens.remove(str);
        }
    }

    public void handlePurchasesResponse(BillingResult billingResult, List list) {
        BillingClientImpl owner = this.client;

        // Список обновляется, только если клиент не закрыт и запрос успешен.
        if (owner.delegate != null && billingResult.responseCode == 0) {
            // Clearing first makes purchases hold only what this result verifies, without older
            // entries.
            owner.purchases.clear();
            owner.onPurchasesUpdated(billingResult, list);
        } else {
            int responseCode = billingResult.responseCode;
        }
    }
}
