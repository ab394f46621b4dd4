/*
 * Shows a timed in-app chip offer and drives its purchase. onCreate fills the views from
 * appState.profile.outOfPromptJson, starts a one-second countdown timer and creates a
 * BillingClientImpl with this activity as its listener. onResume makes this activity and its
 * handler the targets of the shared GameSocketClient. Pressing Buy stops the timer and hands
 * purchaseItem to the billing client. Billing results come back through onPurchasesUpdated, which
 * sends matching purchases to the server as an HP event, or through onPurchasesError, which shows
 * a retry dialog. onDestroy cancels the timer, ends the billing connection and dismisses the
 * shared dialogs.
 */
package com.dorlalio;

import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class NewExclusiveOffer_2018 extends BaseActivity implements View.OnClickListener, PurchaseListener {
    //##################################### INITIALIZING ALL THE REFERENCES USED IN THIS ACTIVITY #####################################################
    public static Handler callbackHandler;
    public Animation buttonClickAnim;
    public ImageView closeButton;
    public Button buyButton;
    public SeekBar progressSeekBar;
    public TextView titleText, extraText, offerChipText, totalChipText, pointsText, timerText;
    public SoundPlayer analytics;
    public Timer countdownTimer;
    /**
     * Both start from the offer's DTimer value; dealTimerSeconds is the number shown in the timer
     * text and dealTimerInitial keeps the starting value.
     */
    public int dealTimerSeconds, dealTimerInitial;
    public final AppState appState = AppState.getInstance();
    public BillingClientImpl purchaseHelper;
    public ActivityHelper activityHelper;
    public LoaderState purchaseItem;
    public String inAppId = "", planId = "";
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted click, which onClick uses to drop
     * repeat clicks within one second.
     */
    public long lastClickTime = 0L;
    //################################################# ACTIVITY BOUNDARY METHODS ########################################################
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sensor landscape is requested on every SDK level except Android O (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        setContentView(R.layout.activity_new_exclusive_offer_2018);
        analytics = SoundPlayer.getInstance(this);
        activityHelper = new ActivityHelper(this);
        buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);

        closeButton = findViewById(R.id.close);
        buyButton = findViewById(R.id.buy_btn);

        progressSeekBar = findViewById(R.id.seekBar);
        // Progress and max are both 100, so the bar starts full.
        progressSeekBar.setProgress(100);
        progressSeekBar.setMax(100);
        progressSeekBar.setOnTouchListener(new SeekBarTouchBlocker(5));

        titleText = findViewById(R.id.title);
        extraText = findViewById(R.id.txt_extra);
        offerChipText = findViewById(R.id.offerchip_text);
        totalChipText = findViewById(R.id.total_offerchip_text);
        pointsText = findViewById(R.id.point_txt);
        timerText = findViewById(R.id.txt_timer);

        titleText.setTypeface(appState.primaryTypeface, Typeface.BOLD);
        extraText.setTypeface(appState.primaryTypeface, Typeface.BOLD);
        offerChipText.setTypeface(appState.primaryTypeface, Typeface.BOLD);
        totalChipText.setTypeface(appState.primaryTypeface, Typeface.BOLD);
        pointsText.setTypeface(appState.secondaryTypeface,Typeface.BOLD);
        timerText.setTypeface(appState.primaryTypeface,Typeface.BOLD);
        buyButton.setTypeface(appState.primaryTypeface, Typeface.BOLD);

        closeButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        // A missing key throws JSONException and skips the rest of this block, including the
        // countdown timer; text already set for earlier keys stays on screen.
        try {
            inAppId = appState.profile.outOfPromptJson.getString("InAppId");
            planId = appState.profile.outOfPromptJson.getString("_id");
            // For example, an X value of 3 shows "3x".
            extraText.setText(String.valueOf(appState.profile.outOfPromptJson.getLong("X") + "x"));
            offerChipText.setText(String.valueOf(appState.formatChips(appState.profile.outOfPromptJson.getLong("Chips")) + " " + "Chips"));
            // The total is Chips plus FreeChips before formatting; for example, 1000 and 500 are
            // passed to formatChips as 1500.
            totalChipText.setText(String.valueOf(appState.formatChips(appState.profile.outOfPromptJson.getLong("Chips") +appState.profile.outOfPromptJson.getLong("FreeChips")) + " " + "Chips"));
            pointsText.setText("+"+appState.profile.outOfPromptJson.getLong("vip_points") + " " + "VIP");
            buyButton.setText("$ "+appState.profile.outOfPromptJson.getString("Price"));
            dealTimerSeconds = appState.profile.outOfPromptJson.getInt("DTimer");
            dealTimerInitial = appState.profile.outOfPromptJson.getInt("DTimer");
            String clr1 = "<font color='#18D311'>";
            String clr2 = "</font>";
            // With a DTimer of 30 this reads "Deal ends in 30 seconds", and the font tag colours
            // only the number.
            String timerTxt = "Deal ends in "+clr1+dealTimerSeconds+clr2+" seconds";
            timerText.setText(Html.fromHtml(timerTxt));
            // Any earlier timer is cancelled so that only one schedule drives the countdown.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            countdownTimer = new Timer();
            // CountdownHolder runs at once and then every 1000 ms on the Timer's own background
            // thread, not on the UI thread.
            countdownTimer.scheduleAtFixedRate(new CountdownHolder(this, 3), 0, 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This block still runs when the first block hit a JSONException, and the null check means
        // each activity instance creates at most one billing client.
        try {
            JSONObject offer = appState.profile.outOfPromptJson;
            if(offer != null){
                inAppId = offer.getString("InAppId");
            }
            if(purchaseHelper==null){
                runOnUiThread(new LoginMessageTask(this, false, "", 17));
                purchaseHelper = new BillingClientImpl(this, this, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The handler is created last; onResume passes it to GameSocketClient.uiHandler.
        callbackHandler = new Handler(new MessageCallback(this, 20));
    }
    @Override
    public final void onResume() {
        // Refresh appContext & callback handler.
        appState.gameSocketClient.appContext = this;
        appState.gameSocketClient.currentActivity = this;
        // The static handler is reassigned on every resume, so socket messages go to whichever
        // screen resumed most recently.
        GameSocketClient.uiHandler = callbackHandler;
        super.onResume();
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
    }
    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each cleanup group has its own try block, so a failure in one still lets the later
        // groups run.
        try
        {
            if (activityHelper != null) {
                activityHelper.release();
                activityHelper = null;
            }
            // Cancelling the Timer stops further CountdownHolder runs once the activity is gone.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (purchaseHelper != null) {
                // The billing connection is ended before the reference is dropped.
                purchaseHelper.endConnection();
                purchaseHelper = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // These dialogs belong to the shared AppState, so they are dismissed here only if they
            // are still showing.
            if (appState.loadingDialog != null && appState.loadingDialog.isShowing()) {
                appState.loadingDialog.dismiss();
            }
            if (appState.errorDialog != null && appState.errorDialog.isShowing()) {
                appState.errorDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //################################################### ALL CLASS METHODS ###################################################################
    @Override
    public void onClick(View v) {
        // Clicks are debounced: a click within 1000 ms of the last accepted one is ignored. For
        // example, clicks at 5000 ms and 5600 ms run only the first.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        analytics.play(6);
        if (v == closeButton) {
            closeButton.startAnimation(buttonClickAnim);
            finish();
            overridePendingTransition(R.anim.none,R.anim.dialogue_scale_anim_exit1);
        } else if (v == buyButton) {
            buyButton.startAnimation(buttonClickAnim);
            try {
                // The countdown stops once Buy is pressed; purge also removes the cancelled task
                // from the timer's queue.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer.purge();
                }
                // The purchase starts only when both the billing client and purchaseItem exist;
                // otherwise the click only stops the timer.
                if(purchaseHelper != null && purchaseItem !=null ){
                    purchaseHelper.runWhenConnected(purchaseItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //************************************************* API CALLBACKS FOR THE APPLICATION ****************************************************************
    @Override
    public final void onPurchasesUpdated (List purchases){
        // Only purchases whose first OooO0OO() entry matches inAppId, ignoring case, are sent to
        // the server; every matching purchase in the list is sent.
        if (purchases != null && !purchases.isEmpty()) {
            for (int i = 0; i < purchases.size(); i++) {
                Purchase purchase = (Purchase) purchases.get(i);
                if (purchase.OooO0OO().get(0).equalsIgnoreCase(inAppId)) {
                    // A non-empty OooO00o() value is sent as the order id; otherwise OooO0O0() is
                    // sent in its place.
                    if (!purchase.OooO00o().equals("")) {
                        String getorderId = purchase.OooO00o();
                        sendPurchaseToServer(getorderId,planId, purchase);
                    } else {
                        sendPurchaseToServer(purchase.OooO0O0(), planId, purchase);
                    }
                }
            }
        }
    }

    @Override
    public final void onPurchasesError (int responseCode)
    {
        // 1: the user cancelled the purchase
        if(responseCode == 1)
        {
            DialogCallback callback = new DialogCallback(15);
            appState.showDialog(this,"","Try Again","You cancelled this purchase.\nPlease try again!",1,"Okay","","",callback);
        }
        else
        {
            // Any code other than 1 shows a generic failure dialog with the same title and a
            // single Okay button.
            CalendarItemStyle callback = new CalendarItemStyle(15);
            appState.showDialog(this,"","Try Again","Something went wrong.\nPlease try again!",1,"Okay","","",callback);
        }
    }
    public final void sendPurchaseToServer(String OrderId, String planId, Purchase purchase)
    {
        String message = getResources().getString(R.string.PleaseWait);
        // The please-wait message is posted to the UI thread before the request is built.
        runOnUiThread(new LoginMessageTask(this, false, message, 17));
        JSONObject request = new JSONObject();
        // If a put fails, the request is left partly filled but is still sent below.
        try
        {
            request.put("OrderId", OrderId);
            request.put("PlanId", planId);
            request.put("StoreType", "chip_store");
            // PurData and Signature are read from the purchase fields OooO00o and OooO0O0, not
            // from the same-named methods used for the order id.
            request.put("PurData", purchase.OooO00o);
            request.put("Signature", purchase.OooO0O0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        EventReporter.sendEvent("HP", request);
    }
    @Override
    public final void onBillingClientSetupFinished() {
        // Once billing setup finishes, the offer's product id is passed to consumeAsync with a
        // PromptClickListener as the callback.
        if(purchaseHelper!=null && inAppId!=null){
            purchaseHelper.consumeAsync(Collections.singletonList(inAppId),new PromptClickListener(this, 21));
        }
    }
}
