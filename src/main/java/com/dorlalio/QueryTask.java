package com.dorlalio;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Asks the store for the purchases of one product type; it holds none, so the handler hears OK
 * with an empty list (on the client's main-thread handler).
 */
public final class QueryTask implements Callable {
    public final BillingClient client;
    public final String productType;
    public final PurchaseResponseHandler handler;

    public QueryTask(BillingClient client, String productType, PurchaseResponseHandler handler, int kind) {
        this.client = client;
        this.productType = productType;
        this.handler = handler;
    }

    @Override
    public Object call() {
        client.getHandler().post(() -> handler.handlePurchasesResponse(BillingClient.result(0, ""), new ArrayList()));
        return null;
    }
}
