/*
 * Chip store screen that lists chip packs from the "DATA" extra and hands completed billing
 * purchases to the server. onCreate parses data.chipStore into lowercase product ids and
 * ChipStoreModel entries, adds a gift pack at the front in gift mode, and creates the
 * BillingClientImpl with this activity as its listener. When billing is ready, onReady consumes
 * the listed product ids. Purchase updates are matched to packs by product id and sent as an "HP"
 * event. onResume points the shared billing connection and GameSocketClient at this screen; finish
 * clears the static handler and onDestroy ends the billing connection.
 */
package com.dorlalio;

import Model.ChipStoreModel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

public class Store extends BaseActivity implements View.OnClickListener, PurchaseListener {
    public static Handler uiHandler;
    public final AppState appState = AppState.getInstance();
    /**
     * Lowercase InAppId of each server pack in array order. The gift pack is not added here, so in
     * gift mode index i in this array matches index i+1 in chipModelCache.
     */
    public String[] chipIds;
    public BillingClientImpl purchaseHelper;
    public ChipStoreAdapter packAdapter;
    public CountAnimationTextView chipCountView;
    public RecyclerView storeRecycler;
    public ImageView closeButton;
    public Animation clickAnimation;
    public TextView titleView;
    public boolean fromTable = false;
    public TextView removeView;
    public ActivityHelper viewHelper;
    public SoundPlayer manager;
    public View clickView;
    public ConstraintLayout rootLayout;

    public boolean fromDashboard = false;

    /**
     * Six pack images by default; gift mode swaps in seven with the gift image first, so images
     * line up with chipModelCache by index.
     */
    public int[] packImages = {R.drawable.pack_1, R.drawable.pack_2, R.drawable.pack_3, R.drawable.pack_4,
            R.drawable.pack_5, R.drawable.pack_6};

    /**
     * Starts true and is cleared after the first onPurchasesUpdated call, so the first update this
     * screen receives is never sent to the server.
     */
    public boolean ignoreResults = true;
    public boolean pending = false;
    public final ArrayList chipModelCache = new ArrayList<>();
    public List chipModels;

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Builds the same payload as sendPurchase plus a fixed Version of "V_3". If a put throws, the
     * exception is printed and the event is still sent with the keys added so far.
     */
    public final void sendPurchaseWithVersion(String packId, String planId, Purchase purData) {
        showLoading(getResources().getString(R.string.PleaseWait));
        purData.OooO0O0();
        JSONObject json = new JSONObject();
        try {
            json.put("OrderId", packId);
            json.put("PlanId", planId);
            json.put("Version", "V_3");
            json.put("StoreType", "chip_store");
            json.put("PurData", purData.OooO00o);
            json.put("Signature", purData.OooO0O0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading message is shown before the event is sent; nothing here hides it again.
        EventReporter.sendEvent("HP", json);
    }

    public long lastClickTime = 0;

    @Override
    public final void onPurchasesError(int errorCode) {
        Analytics analytics = Analytics.getInstance(this);
        // The error code is appended straight to the name, so code 7 logs
        // "store_pack_purchase_on_error7".
        String eventName = "store_pack_purchase_on_error" + errorCode;
        AnalyticsTask task = new AnalyticsTask(analytics, eventName, 3);
        ((ExecutorService) analytics.primary).execute(task);
        // Code 1 gets the cancelled-purchase message and every other code gets the generic one;
        // both dialogs share the title, button and callback.
        if (errorCode != 1) {
            DialogCallback listener = new DialogCallback(18);
            appState.showDialog(this, "", "Try Again", "Something went wrong.\nPlease try again!", 1, "Okay", "", "", listener);
            return;
        }
        DialogCallback listener = new DialogCallback(18);
        appState.showDialog(this, "", "Try Again", "You cancelled this purchase.\nPlease try again!", 1, "Okay", "", "", listener);
    }

    @Override
    public final void onReady() {
        try {
            // chipIds is null when parsing in onCreate failed before the array was sized, so
            // nothing is consumed then; any exception from the consume call is printed.
            if (chipIds != null) {
                purchaseHelper.consumeAsync(Arrays.asList(chipIds), new PurchaseUpdateListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        Object countdownTimer = CountdownHelper.countdownTimer;
        setContentView(R.layout.store);
        this.viewHelper = new ActivityHelper(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        Animation claimAnimation = AnimationUtils.loadAnimation(this, R.anim.freechipanim);
        manager = SoundPlayer.getInstance(this);
        // fromTable defaults to false, while fromDashboard turns true as soon as the key is
        // present, whatever its value.
        fromTable = getIntent().getBooleanExtra("isTableScreen", false);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("isDashboardScreen")) {
            fromDashboard = true;
        }
        rootLayout = findViewById(R.id.stor_bk);
        titleView = findViewById(R.id.title);
        ImageView bottomView = findViewById(R.id.store_title_bottom);
        closeButton = findViewById(R.id.close_btn);
        clickView = findViewById(R.id.clickView);
        removeView = findViewById(R.id.remove);
        storeRecycler = findViewById(R.id.store_recycler);
        chipCountView = findViewById(R.id.activity_table_buy_chip);
        chipCountView.setText("" + appState.formatNumber(appState.chips));
        chipCountView.setTypeface(appState.typeface);
        closeButton.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.Store));
        titleView.setTypeface(appState.typeface);
        removeView.setTypeface(appState.typeface, Typeface.ITALIC);
        String storeData = getIntent().getStringExtra("DATA");
        try {
            JSONObject json = new JSONObject(storeData);
            JSONArray array = json.getJSONObject("data").getJSONArray("chipStore");
            Collections.reverse(Collections.singletonList(array));
            chipIds = new String[array.length()];
            for (int j = 0; j < array.length(); j++) {
                // A missing _id, Price, Chips, vip_points or InAppId makes getString or getInt
                // throw. That ends the loop with later ids still null, and the adapter is never
                // set. Missing tag, isAdRemove and BaseChips fall back to "", false and 0.
                chipIds[j] = array.getJSONObject(j).getString("InAppId").toLowerCase();
                chipModelCache.add(new ChipStoreModel(array.getJSONObject(j).getString("_id"), array.getJSONObject(j).getString("Price"), array.getJSONObject(j).has("tag") ? array.getJSONObject(j).getString("tag") : "", array.getJSONObject(j).optBoolean("isAdRemove"), array.getJSONObject(j).getInt("Chips"), array.getJSONObject(j).optInt("BaseChips"), array.getJSONObject(j).getInt("vip_points"), array.getJSONObject(j).getString("InAppId").toLowerCase()));
            }
            if (appState.giftMode == 1) {
                packImages = new int[]{R.drawable.pack_gift, R.drawable.pack_1, R.drawable.pack_2, R.drawable.pack_3,
                        R.drawable.pack_4, R.drawable.pack_5, R.drawable.pack_6};
                // The gift pack has no id or product id and is placed first. With giftChips of
                // 1000 it shows 3000 chips and a base of 2000.
                chipModelCache.add(0, new ChipStoreModel("", "Claim", "GIFT", false, (int) (appState.giftChips * 3), (int) appState.giftChips * 2, 0, ""));
            }
            storeRecycler.setAdapter(null);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            storeRecycler.setLayoutManager(layoutManager);
            // The adapter gets the same list object, so chipModelCache must be complete before
            // this point.
            packAdapter = new ChipStoreAdapter(this, chipModelCache);
            storeRecycler.setAdapter(packAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // uiHandler is static, so creating another Store replaces the handler held by the previous
        // one.
        uiHandler = new Handler(new ScreenMessageHandler(this, 14));
        viewHelper.startCountdown("");
        // Created after uiHandler exists; onResume publishes that handler to GameSocketClient.
        purchaseHelper = new BillingClientImpl(this, this, "");
        Analytics.getInstance(this).dispatchSecondary("store_screen_open");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The billing connection is ended and the field cleared, so later billing work has no
        // client from this screen.
        if (purchaseHelper != null) {
            purchaseHelper.endConnection();
            purchaseHelper = null;
        }
        // The exit dialog is dismissed and cleared from the shared state; the secondary dialog
        // below is only dismissed.
        if (appState.exitDialog != null && appState.exitDialog.isShowing()) {
            appState.exitDialog.dismiss();
            appState.exitDialog = null;
        }
        try {
            if (appState.secondaryDialog != null && appState.secondaryDialog.isShowing()) {
                appState.secondaryDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (viewHelper != null) {
                viewHelper.release();
                viewHelper = null;
            }
            // Background resource 0 removes the drawables; a null view here throws, which the
            // catch prints.
            rootLayout.setBackgroundResource(0);
            closeButton.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // clickView is hidden again on every resume.
        clickView.setVisibility(View.GONE);
        appState.billingConnection.currentActivity = this;
        appState.billingConnection.appContext = this;
        GameSocketClient.uiHandler = uiHandler;
        if (!PreferenceManager.ready && !appState.maintenanceDisabled) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityLogged(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
        // The balance is read again from appState.chips on resume, so a change made while the
        // screen was paused is shown.
        chipCountView.setText("" + appState.formatNumber(appState.chips));
        PreferenceManager.getLanguage();
        Object countdownTimer = CountdownHelper.countdownTimer;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onPurchasesUpdated(List purchases) {
        Objects.toString(purchases);
        // Nothing is sent for the first update (see ignoreResults), for null or for an empty list.
        if (!ignoreResults && purchases != null && !purchases.isEmpty()) {
            Analytics analytics = Analytics.getInstance(this);
            AnalyticsTask task = new AnalyticsTask(analytics, "store_pack_purchase_success", 3);
            ((ExecutorService) analytics.primary).execute(task);
            int j = 0;
            // Only the last purchase in the list is handled; with purchases [A, B], A is not
            // looked at.
            Purchase lastPurchase = (Purchase) purchases.get(purchases.size() - 1);
            // The loop does not stop at a match, so each pack whose product id equals the
            // purchase's first product id, ignoring case, sends its own event.
            while (j < chipModelCache.size()) {
                if (((String) lastPurchase.OooO0OO().get(0)).equalsIgnoreCase(((ChipStoreModel) chipModelCache.get(j)).getInAppSku())) {
                    // An empty value here selects sendPurchase, which is passed the other purchase
                    // value as its order id; otherwise the value itself goes to
                    // sendPurchaseWithVersion.
                    if (lastPurchase.OooO00o().equals("")) {
                        sendPurchase(lastPurchase.OooO0O0(), ((ChipStoreModel) chipModelCache.get(j)).getId(), lastPurchase);
                    } else {
                        sendPurchaseWithVersion(lastPurchase.OooO00o(), ((ChipStoreModel) chipModelCache.get(j)).getId(), lastPurchase);
                    }
                }
                j++;
            }
        }
        // Cleared after every call, including ignored ones, so the skip happens only once per
        // Store instance.
        ignoreResults = false;
    }

    public final void showLoading(String message) {
        // After onDestroy releases viewHelper, this does nothing.
        if (viewHelper != null) {
            CommonUtils.sendConcatenated("", message, viewHelper);
        }
    }

    public final void sendPurchase(String packId, String planId, Purchase purData) {
        showLoading(getResources().getString(R.string.PleaseWait));
        purData.OooO0O0();
        JSONObject json = new JSONObject();
        try {
            json.put("OrderId", packId);
            json.put("PlanId", planId);
            json.put("StoreType", "chip_store");
            json.put("PurData", purData.OooO00o);
            json.put("Signature", purData.OooO0O0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.sendEvent("HP", json);
    }

    @Override
    public final void finish() {
        // The static handler is emptied and cleared once the activity finishes, so messages still
        // queued for it are dropped.
        super.finish();
        try {
            if (uiHandler != null) {
                uiHandler.removeCallbacksAndMessages(null);
                uiHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showExitDialog() {
        try {
            Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
            dialog.setContentView(R.layout.activity_dialog_exitlobby);
            if (dialog.getWindow() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
            }
            TextView titleView = dialog.findViewById(R.id.dialog_title);
            titleView.setTypeface(appState.typeface);
            TextView messageView = dialog.findViewById(R.id.dialog_message);
            messageView.setTypeface(appState.typeface);
            TextView positiveButton = dialog.findViewById(R.id.dialog_btn1);
            // The second button is hidden, leaving only the Yes button.
            View negativeButton = (TextView) dialog.findViewById(R.id.dialog_btn2);
            positiveButton.setTypeface(appState.typeface);
            positiveButton.setBackgroundResource(R.drawable.btn_comman);
            positiveButton.setText(getResources().getString(R.string.Yes));
            negativeButton.setVisibility(View.GONE);
            titleView.setText(getResources().getString(R.string.gift_reward));
            // "##" is replaced by the formatted value of giftChips times three, the same amount
            // the gift pack shows; 1000 gift chips give 3000.
            messageView.setText(getResources().getString(R.string.gift_reward_desc)
                    .replace("##", appState.formatNumber(appState.giftChips * 3L)));
            positiveButton.setOnClickListener(new DialogButtonListener(7, this, dialog));
            // The dialog is shown only while the activity is alive, because showing a dialog on a
            // finished activity throws. Any exception from building or showing it is printed.
            if (!isDestroyed() && !isFinishing()) {
                // The window flag is set before show and cleared right after, with the decor
                // view's system UI visibility set in between.
                dialog.getWindow().setFlags(8, 8);
                dialog.show();
                dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
                dialog.getWindow().clearFlags(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // The "Closing Store" alert is sent at most once per Store, since the flag is cleared
        // first.
        if (fromDashboard) {
            fromDashboard = false;
            EventReporter.reportWebAlert("Closing Store");
        }
        finish();
        // No enter animation and the dialog scale-exit animation, the same pair the close button
        // uses.
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public void onClick(View v) {
        // One-second debounce: with an accepted click at 5000 ms, a click at 5600 ms is ignored
        // because 600 is less than 1000. lastClickTime moves only when a click is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
            lastClickTime = SystemClock.elapsedRealtime();
            // The sound plays for any accepted click, but only the close button leads to any
            // further action.
            manager.playSound(6);
            if (v == closeButton) {
                closeButton.startAnimation(clickAnimation);
                // This follows the same path as onBackPressed, with the report wrapped in a try so
                // that finish still runs if reporting throws.
                try {
                    if (fromDashboard) {
                        fromDashboard = false;
                        EventReporter.reportWebAlert("Closing Store");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            }
        }
    }


}
