/*
 * Runs one of two jobs against a shared BillingClientImpl. Mode 0 signals readiness, then
 * schedules a mode-1 task by the same connect-or-defer rule the client uses. Any other mode
 * queries in-app purchases and hands every outcome, success or failure, to a new
 * PurchaseResponseHandler.
 */
package com.dorlalio;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;

// mode == 0 — уведомить слушателя о готовности и запросить покупки после подключения; иначе — запрос покупок inapp.
public final class PurchaseTask implements Runnable {
    /**
     * Read once in run(). Every value except 0 takes the query branch.
     */
    public final int mode;
    public final BillingClientImpl client;

    public PurchaseTask(BillingClientImpl client, int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PurchaseListener purchaseListener = client.listener;
                if (purchaseListener != null) {
                    // onReady fires before the query is scheduled, so the listener hears readiness
                    // before any purchase update from it.
                    purchaseListener.onReady();
                }
                PurchaseTask loadAndConsume = new PurchaseTask(client, 1); PurchaseTask purchaseTask = loadAndConsume;
                // Без подключения запрос выполнится после startConnection.
                if (client.connected) {
                    purchaseTask.run();
                } else {
                    BillingClient billingClient = client.delegate;
                    if (billingClient != null) {
                        Analytics multiRoleHolder = new Analytics(0, client, purchaseTask);
                        billingClient.startConnection(multiRoleHolder);
                    }
                }
                return;

            default:
                long currentMillis = System.currentTimeMillis();
                BillingClient billingClient = client.delegate;
                // A new handler is made for each query. It holds only the client, so no state
                // carries over between queries.
                PurchaseResponseHandler purchaseResponseHandler = new PurchaseResponseHandler(client);
                // Each failure branch calls reportFailure and passes its result, with the list
                // from zzco.zzl(), to handlePurchasesResponse. That method acts only on code 0, so
                // a failure with any other code changes nothing and reaches no listener.
                if (!billingClient.isReady()) {
                    BillingResult immutableResults = BillingErrors.notConnected;
                    billingClient.reportFailure(2, 9, immutableResults);
                    purchaseResponseHandler.handlePurchasesResponse(immutableResults, zzco.zzl());
                } else if (TextUtils.isEmpty("inapp")) {
                    zze.zzl("BillingClient", "Please provide a valid product type.");
                    BillingResult r3 = BillingErrors.invalidType;
                    billingClient.reportFailure(50, 9, r3);
                    purchaseResponseHandler.handlePurchasesResponse(r3, zzco.zzl());
                } else if (
                        // Асинхронный запрос покупок inapp с таймаутом 30 с; null — запрос не запущен.
                        BillingClient.submitAsync(new QueryTask(billingClient, "inapp", purchaseResponseHandler, 2),
                                30000L,
                                new CallbackRunnable3(billingClient, false, purchaseResponseHandler, 16
                                ),
                                billingClient.getExecutor(), billingClient.getHandler()) == null) {
                    // Reached only when submitAsync returns null. The client's last error is then
                    // reported and handed on like the other failures.
                    BillingResult lastError = billingClient.getLastError();
                    billingClient.reportFailure(25, 9, lastError);
                    purchaseResponseHandler.handlePurchasesResponse(lastError, zzco.zzl());
                }
                long pCT = System.currentTimeMillis();
                return;
        }
    }
}
