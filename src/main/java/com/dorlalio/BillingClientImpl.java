/*
 * Wraps a BillingClient delegate and routes its results to a PurchaseListener. The constructor
 * builds and connects the delegate, and the connect callback runs PurchaseTask mode 0. Each
 * purchase update passes through onPurchasesUpdated, which checks SHA1withRSA signatures, stores
 * verified purchases, starts one token task per new token of any other product, and calls consume
 * for unacknowledged purchases of productType before forwarding the list. Every task runs at once
 * when connected is true; otherwise it waits for a new startConnection. ongoingTokens and
 * purchases are shared with PurchaseResponseHandler.
 */
package com.dorlalio;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class BillingClientImpl {
// region Свойства
    public final Activity activity;
    /**
     * Verified purchases gathered across updates. handlePurchasesResponse clears it before feeding
     * in a fresh query result; other updates only add to it.
     */
    public final ArrayList purchases = new ArrayList();
    public final PurchaseListener listener;
    /**
     * Compared with each purchase's first product id. A mismatch sends the purchase to the token
     * path, and a case-insensitive match sends it to the consume path.
     */
    public final String productType;
    /**
     * Only read in this class. When it is false, each task goes through a new startConnection
     * instead of running directly.
     */
    public boolean connected;
    // Токены покупок, обработка которых уже запущена.
    public HashSet ongoingTokens;
    /**
     * Set to null by endConnection. After that, the connect-or-defer paths and queryPurchases do
     * nothing.
     */
    public BillingClient delegate;
    // endregion Свойства


    // region Конструктор
    public BillingClientImpl(Activity activity, PurchaseListener billingClient, String productType) {
        this.productType = productType;
        this.activity = activity;
        this.listener = billingClient;

        BillingBuilder builder = new BillingBuilder(activity);
        builder.pendingPurchasesParams = new IntCallback(16);
        builder.purchasesListener = this;
        // These checks throw IllegalArgumentException before any client exists, so a failed
        // constructor leaves no connection open.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.purchasesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.pendingPurchasesParams == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingClient client;
        if (builder.purchasesListener != null) {
            IntCallback params = (IntCallback) builder.pendingPurchasesParams;
            BillingClientImpl updatesListener = (BillingClientImpl) builder.purchasesListener;
            // hasAlternateMode selects AlternateBillingClient. Either client gets the same params
            // and activity, with this as the updates listener.
            if (builder.hasAlternateMode()) {
                client = new AlternateBillingClient(params, activity, updatesListener);
            } else {
                client = new BillingClient(params, activity, updatesListener);
            }
        } else {
            IntCallback params = (IntCallback) builder.pendingPurchasesParams;
            if (builder.hasAlternateMode()) {
                client = new AlternateBillingClient(params, activity);
            } else {
                client = new BillingClient(params, activity);
            }
        }
        // delegate is assigned before startConnection because PurchaseTask and the later callbacks
        // read client.delegate when they run.
        delegate = client;

        // После подключения PurchaseTask(0) уведомляет слушателя и запрашивает покупки.
        PurchaseTask connectTask = new PurchaseTask(this, 0);
        client.startConnection(new Analytics(0, this, connectTask));
    }
    // endregion Конструктор

    public final void endConnection() {
        // A delegate is closed and cleared only when it is ready. A delegate that is not ready is
        // kept, and connected is left unchanged.
        if (delegate != null && delegate.isReady()) {
            delegate.close();
            delegate = null;
        }
    }

    // Выполняет задачу сразу, если клиент подключён, иначе — после подключения.
    public final void runWhenConnected(LoaderState task) {
        // The task is wrapped once. If connected is false and delegate is null, it is dropped with
        // no run and no error.
        com.facebook.OooOoo select2SelectionSender = new com.facebook.OooOoo(20, this, task);
        if (connected) {
            select2SelectionSender.run();
        } else {
            BillingClient billingClient = delegate;
            if (billingClient != null) {
                Analytics multiRoleHolder = new Analytics(0, this, select2SelectionSender);
                billingClient.startConnection(multiRoleHolder);
            }
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        PurchaseListener purchaseListener = listener;
        // The success path needs both a non-null list and response code 0. A null list with code 0
        // goes to onPurchasesError with 0.
        if (list != null && billingResult.responseCode == 0) {
            for (Purchase next : (List<Purchase>) list) {
                // Only the first product id of each purchase counts, and get(0) throws if that
                // list is empty.
                boolean equals = ((String) next.OooO0OO().get(0)).equals("android.test.reward");
                String productType = this.productType;

                // Покупки с неверной подписью, кроме тестовой, пропускаются.
                boolean verified = equals;
                if (!equals) {
                    String originalJson = next.OooO00o;
                    // An empty signed text or empty signature leaves verified false, so the
                    // purchase is neither stored nor token-processed.
                    if (!TextUtils.isEmpty(originalJson)
                            && !TextUtils.isEmpty("YOUR_LICENSE_PUBLIC_KEY")) {
                        String signature = next.OooO0O0;
                        if (!TextUtils.isEmpty(signature)) {
                            PublicKey key;
                            try {
                                // The key is Base64 X.509 RSA data. A bad key throws out of this
                                // callback, while a bad signature only leaves the purchase
                                // unverified.
                                byte[] keyBytes = Base64Decoder.decode("YOUR_LICENSE_PUBLIC_KEY");
                                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                            } catch (NoSuchAlgorithmException e) {
                                throw new RuntimeException(e);
                            } catch (InvalidKeySpecException e) {
                                throw new IllegalArgumentException(e);
                            } catch (Base64DecoderException e) {
                                throw new IllegalArgumentException(e);
                            }
                            try {
                                Signature verifier = Signature.getInstance("SHA1withRSA");
                                verifier.initVerify(key);
                                // getBytes() encodes with the platform default charset, so the
                                // verified bytes depend on it.
                                verifier.update(originalJson.getBytes());
                                // The signature is Base64 too, and a decode failure is caught
                                // below like a failed check.
                                if (verifier.verify(Base64Decoder.decode(signature))) {
                                    verified = true;
                                }
                            } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException
                                    | Base64DecoderException e) {
                                // Подпись считается неверной.
                            }
                        }
                    }
                }
                next.toString();

                if (verified) {
                    // Покупки других товаров обрабатываются по токену, повторно для того же токена не запускаются.
                    if (!((String) next.OooO0OO().get(0)).equals(productType)) {
                        String purchaseToken = next.OooO0O0();
                        // tokens keeps the old reference, so on the first call the set is created
                        // and the token added without a lookup. Example: two updates carry token
                        // T. The first adds T and runs the task; the second finds T and skips. T
                        // leaves the set only through handleConsume with code 0.
                        HashSet tokens = ongoingTokens;
                        if (tokens == null) {
                            ongoingTokens = new HashSet();
                        }
                        if (tokens == null || !tokens.contains(purchaseToken)) {
                            ongoingTokens.add(purchaseToken);
                            PurchaseResponseHandler handler = new PurchaseResponseHandler(this);
                            com.facebook.login.OooO0O0 consumeTask = new com.facebook.login.OooO0O0(this, purchaseToken, handler, 9);
                            if (connected) {
                                consumeTask.run();
                            } else {
                                BillingClient billingClient = delegate;
                                if (billingClient != null) {
                                    billingClient.startConnection(new Analytics(0, this, consumeTask));
                                }
                            }
                        }
                    }
                    // Verified purchases of every product, productType included, are stored here.
                    purchases.add(next);
                }

                // Неподтверждённые покупки основного товара подтверждаются.
                if (((String) next.OooO0OO().get(0)).equalsIgnoreCase(productType)) {
                    JSONObject json = next.OooO0OO;
                    // A missing purchaseState counts as 1 and a missing acknowledged counts as
                    // true. So consume is called only when acknowledged is false and purchaseState
                    // is not 4. Example: state 1 with acknowledged false calls consume with its
                    // token.
                    if (json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", true)) {
                        String purchaseToken = next.OooO0O0();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        FeedbackQuestionStore feedbackQuestionStore = new FeedbackQuestionStore();
                        feedbackQuestionStore.pendingQuestionId = purchaseToken;
                        delegate.consume(feedbackQuestionStore, new com.facebook.OooOo0(0));
                    }
                }
            }
            // The listener gets the whole incoming list, including purchases that failed
            // verification.
            if (purchaseListener != null) {
                purchaseListener.onPurchasesUpdated(list);
            }
        } else {
            int responseCode = billingResult.responseCode;
            if (purchaseListener != null) {
                purchaseListener.onPurchasesError(responseCode);
            }
        }
    }

    /** Asks the store for the products of these purchases, then runs the follow-up. */
    public final void queryPurchases(List productIds, Runnable then) {
        // With no delegate, then never runs. Otherwise it runs on any outcome, because the lambda
        // ignores both the result and the products.
        if (delegate != null) {
            delegate.queryProductDetails(productIds, (result, products) -> then.run());
        }
    }

    public final void consumeAsync(List list, ListCallback callback) {
        // Uses the same connect-or-defer routing as runWhenConnected. With no delegate, this
        // method never reaches callback.
        SwitchRunnable2 switchRunnable2 = new SwitchRunnable2(this, list, callback);
        if (connected) {
            switchRunnable2.run();
        } else {
            BillingClient billingClient = delegate;
            if (billingClient != null) {
                Analytics multiRoleHolder = new Analytics(0, this, switchRunnable2);
                billingClient.startConnection(multiRoleHolder);
            }
        }
    }

}
