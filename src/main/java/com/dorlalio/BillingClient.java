package com.dorlalio;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The Play store connection the app's BillingClientImpl drives. No store is reachable here, so it
 * stands for one that holds nothing: it connects at once, lists no purchases and only the products
 * a test lists in {@link #listed} (none by default), a purchase flow ends as cancelled by the user
 * unless a test has made the purchase ({@link #paid}), and there is nothing to consume or acknowledge.
 */
public class BillingClient {
    /** The store's product listing (its console); a test's own call may add products. */
    public static final List<LoaderState> listed = new ArrayList<>();
    /** Purchases a test's own call makes; the next purchase flow reports them paid, as the store does. */
    public static final List<Purchase> paid = new ArrayList<>();
    public final Activity activity;
    public final BillingClientImpl purchasesListener;
    public BillingResult lastError = result(0, "");
    private boolean ready;
    private ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClient(IntCallback pendingPurchases, Activity activity, BillingClientImpl purchasesListener) {
        this.activity = activity;
        this.purchasesListener = purchasesListener;
    }

    public BillingClient(IntCallback pendingPurchases, Activity activity) {
        this(pendingPurchases, activity, null);
    }

    static BillingResult result(int responseCode, String debugMessage) {
        ResponseBuilder builder = BillingResult.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        return builder.build();
    }

    /**
     * Runs the task on the client's executor; if it is still running near the timeout it is
     * cancelled and onTimeout runs. Returns null when the task could not be started.
     */
    public static Future submitAsync(Callable task, long timeoutMillis, Runnable onTimeout, ExecutorService executor, Handler handler) {
        try {
            Future future = executor.submit(task);
            handler.postDelayed(new CallbackRunnable3(17, onTimeout, future), (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    /** Connects: the listener hears at once that setup finished with OK. */
    public void startConnection(Analytics listener) {
        ready = true;
        handler.post(() -> listener.onBillingSetupFinished(result(0, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void close() {
        ready = false;
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public Handler getHandler() {
        return handler;
    }

    public BillingResult getLastError() {
        return lastError;
    }

    /** Notes a failed call (reason and operation codes of the billing log); the result is kept. */
    public void reportFailure(int reason, int operation, BillingResult result) {
        lastError = result;
    }

    /** The purchase flow: unless a test paid, nobody pays, so it ends as cancelled by the user. */
    public BillingResult launchPurchaseFlow(Activity activity, PurchaseFlowParams params) {
        List<Purchase> bought = paid.isEmpty() ? null : new ArrayList<>(paid);
        paid.clear();
        BillingResult result = bought == null ? result(1, "User canceled.") : result(0, "");
        if (purchasesListener != null) {
            handler.post(() -> purchasesListener.onPurchasesUpdated(result, bought));
        }
        return result;
    }

    /** Lists the store's products. */
    public void queryProductDetails(Object params, ListCallback listener) {
        handler.post(() -> listener.onResult(result(0, ""), new ArrayList(listed)));
    }

    /** Consumes a purchase by its token: the store holds none, so the item is not owned. */
    public void deliver(PurchaseResponseHandler listener, PubSubMessage params) {
        BillingResult notOwned = result(8, "Item not owned.");
        handler.post(() -> listener.handleConsume(notOwned, params.text));
    }

    /** Acknowledges a purchase: the store holds none, so there is nothing to acknowledge. */
    public void consume(FeedbackQuestionStore params, com.facebook.OooOo0 listener) {
    }
}
