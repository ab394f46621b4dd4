/*
 * Consumer that treats each accepted value as a BillingResult and hands it to the purchase
 * response handler, along with the value string of the message given at construction.
 */
package com.dorlalio;

import java.util.function.Consumer;

public final class ConsumerAdapter2 implements Consumer {
    public final PurchaseResponseHandler handler;
    public final PubSubMessage request;

    public ConsumerAdapter2(PurchaseResponseHandler purchaseResponseHandler, PubSubMessage pubSubMessage) {
        this.handler = purchaseResponseHandler;
        this.request = pubSubMessage;
    }

    @Override
    public void accept(Object obj) {
        BillingResult result = (BillingResult) obj;
        String str = this.request.value;
        this.handler.onResponse(result, str);
    }
}
