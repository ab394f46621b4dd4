/*
 * Shows the page at the shared app state's URL in a JavaScript-enabled WebView and handles in-app
 * purchases through a billing client that reports back to this activity. When the listener's
 * onReady fires, the current productId is consumed. Purchase updates that match productId are
 * turned into a JSON report and sent as an "HP" event, and purchase errors raise a retry dialog.
 * Each resume registers this activity and its handler with the shared socket client, and finish
 * ends the billing connection.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.billingclient.api.Purchase;
import com.safedk.android.utils.Logger;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class WebActivitythree extends BaseActivity implements PurchaseListener {
    public static final int DEFAULT_MODE = 0;
    public final AppState appState = AppState.getInstance();
    /**
     * These start empty; onReady and onPurchasesUpdated match against productId, and
     * reportPurchase copies planId, storeType and offerId into each report.
     */
    public String productId = "", storeType = "", planId = "", paymentMode = "";
    public BillingClientImpl billingClient;
    /**
     * offerPrefix is set in onCreate from the "Multi Offer" extra.
     */
    public String previewValue = "0", storeVersion = "", lastAction = "", offerId = "", offerPrefix = "";
    public WebView webView;


    public Handler handler;


    public AVLoadingIndicatorView loadingIndicator;

    public ActivityHelper sessionManager;
    public SoundPlayer sessionTracker;
    public LoaderState loaderState;


    /**
     * Opens Activity_Spinner with the raw JSON string as the "data" extra, then finishes this
     * activity only when the nested "data" object has "ispreview" equal to 0; for example
     * {"data":{"ispreview":1}} keeps it open. Invalid JSON is only logged, and the spinner has
     * already been started by then.
     */
    public static void startSpinnerActivity(WebActivitythree activity, String data) {
        Intent intent = new Intent(activity, Activity_Spinner.class);
        intent.putExtra("data", data);
        startContextActivity(activity, intent);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            jsonObject = jsonObject.getJSONObject("data");
            if (jsonObject.has("ispreview")) {
                if (jsonObject.getInt("ispreview") == 0) {
                    activity.finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the intent on the given context and does nothing when the intent is null.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Shows a please-wait message on the UI thread, then builds the report from order id str, plan
     * id str2, the activity's storeType and offerId, and two fields taken from the purchase. A
     * JSONException is only logged, so the event is still sent with whatever keys were added
     * before the failure.
     */
    public final void reportPurchase(String str, String str2, Purchase purchase) {
        String message = getResources().getString(R.string.PleaseWait);
        this.runOnUiThread(new CallbackRunnable3(9, this, message));
        purchase.OooO0O0();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("OrderId", str);
            jSONObject.put("PlanId", str2);
            jSONObject.put("StoreType", storeType);
            jSONObject.put("OfferId", offerId);
            jSONObject.put("PurData", purchase.OooO00o);
            jSONObject.put("Signature", purchase.OooO0O0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter.sendEvent("HP", jSONObject);
    }

    /* ************************************** PInapp */

    @Override
    public final void onPurchasesError(int i) {
        // Code 1 gets the cancelled-purchase message and every other code gets the generic error;
        // both dialogs have a single "Okay" button.
        if (i == 1) {
            appState.showDialog(this, "", "Try Again", "You cancelled this purchase.\nPlease try again!", 1, "Okay", "", "", new DialogCallback(20));
        } else {
            appState.showDialog(this, "", "Try Again", "Something went wrong.\nPlease try again!", 1, "Okay", "", "", new CalendarItemStyle(20));
        }
    }

    @Override
    public final void onReady() {
        // Consumes only the current productId, and is skipped once finish has released the billing
        // client or when productId is null.
        if (billingClient != null && productId != null) {
            billingClient.consumeAsync(Collections.singletonList(productId), new DelegatingListener(this, 4));
        }
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        if (list != null && !list.isEmpty()) {
            // Every purchase whose first product entry equals productId is reported, so several
            // matching entries produce several reports. If the first id value is the empty string,
            // the report falls back to the second value as its order id.
            for (int i = 0; i < list.size(); i++) {
                Purchase purchase = (Purchase) list.get(i);
                if (((String) purchase.OooO0OO().get(0)).equals(productId)) {
                    if (purchase.OooO00o().equals("")) {
                        reportPurchase(purchase.OooO0O0(), planId, purchase);
                    } else {
                        reportPurchase(purchase.OooO00o(), planId, purchase);
                    }
                }
            }
        }
    }

    @Override
    public final void finish() {
        super.finish();
        try {
            // Ending the connection and nulling the field also makes any later onReady skip its
            // consume request.
            if (billingClient != null) {
                billingClient.endConnection();
                billingClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Leaves with a scale-out exit animation instead of the default transition.
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        CountdownTimer timerInstance = CountdownHelper.countdownTimer;
        setContentView(R.layout.activity_web_activitythree);
        sessionManager = new ActivityHelper(this);
        sessionTracker = SoundPlayer.getInstance(this);
        AnimationUtils.loadAnimation(this, R.anim.button_click);
        webView = findViewById(R.id.web_view);
        loadingIndicator = findViewById(R.id.avi);
        loadingIndicator.setIndicator("LineSpinFadeLoaderIndicator");
        loadingIndicator.show();

        try {
            // offerPrefix becomes "m_" only when the "Multi Offer" extra is present and true. If
            // reading the intent throws, the activity finishes before billing or the WebView is
            // set up.
            if (getIntent().hasExtra("Multi Offer")) {
                boolean isMulti = getIntent().getBooleanExtra("Multi Offer", false);
                if (isMulti) {
                    offerPrefix = "m_";
                } else {
                    offerPrefix = "";
                }
            } else {
                offerPrefix = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        // Created only after the intent check, so an early exit leaves it null, which finish
        // checks for.
        billingClient = new BillingClientImpl(this, this, "");
        handler = new Handler(new MessageRouter(this, 0));

        // The page loads without cache, with JavaScript, automatic window opening and DOM storage
        // on, and mixed content in compatibility mode.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebView.setWebContentsDebuggingEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.loadUrl(appState.webUrl);
        webView.setWebChromeClient(new android.webkit.WebChromeClient());

        webView.setWebViewClient(new com.facebook.internal.Ooooo0o(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The helper is released once and then nulled, so a repeated destroy does not release
            // it again.
            if (sessionManager != null) {
                sessionManager.release();
                sessionManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Makes this activity the shared socket client's context and current activity and routes
        // its UI messages to this handler, replacing whichever screen registered last.
        GameSocketClient st = appState.socketClient;
        st.appContext = this;
        st.currentActivity = this;
        GameSocketClient.uiHandler = handler;
    }
}
