/*
 * Settings screen activity. onCreate inflates the data-bound layout and fills a RecyclerView
 * through SettingsAdapter. It styles the login and merge controls from stored login data, reads
 * planId and orderId from the AppState user JSON, and then builds a BillingClientImpl with this
 * activity as its PurchaseListener. Billing results come back through onReady, onPurchasesUpdated
 * and onPurchasesError. These either record an existing purchase or report it to the server
 * through EventReporter while ActivityHelper shows a loader. onDestroy closes billing and disposes
 * the helper.
 */
package com.dorlalio;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.safedk.android.utils.Logger;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class settingsDashborad extends BaseActivity implements View.OnClickListener, PurchaseListener {
    public SettingsDashboardBinding binding;
    public BillingClientImpl billingManager;
    public Animation heartbeatAnimation;
    public LoaderState fbLoginButton;
    public ConstraintLayout popupLayout;
    public ImageView closeButton;
    public TextView settingTitle;
    public ActivityHelper activityHelper;
    public SoundPlayer soundPlayer;
    /**
     * Static so other components can post to this screen. It is set in onCreate, cleared in
     * finish, and handed to GameSocketClient on every onResume.
     */
    public static Handler sharedHandler = null;
    public final AppState viewModel = AppState.getInstance();
    /**
     * Default plan id. onCreate replaces it with a non-empty InAppId from the user JSON, and
     * onPurchasesUpdated handles only purchases whose first product id matches it, ignoring case.
     */
    public String planId = "tonkremoveads";
    /**
     * onCreate sets this from the stored ads preference: true when ads are off. It is overwritten
     * by the first matching purchase seen while restorePurches is still set.
     */
    public boolean isPurchased = false;
    /**
     * Filled from the user JSON field _id. It is passed as the second argument of
     * sendHelpPurchase, which stores it under the PlanId key.
     */
    public String orderId = "";
    public Purchase purchase = null;
    /**
     * One-shot flag. The first matching purchase only updates isPurchased and purchase, and every
     * later match is reported to the server instead.
     */
    public boolean restorePurches = true;
    /**
     * Each icon lines up by index with the label at the same position in optionLabels. Both arrays
     * hold 17 entries, so edit them together.
     */
    public final int[] optionIcons = {R.drawable.ic_music_on, R.drawable.ic_sound_on, R.drawable.ic_vibrate_on, R.drawable.ic_pushnoti, R.drawable.ic_challenge_on, R.drawable.ic_weeklywinners, R.drawable.ic_howtoplay, R.drawable.ic_gamerules, R.drawable.ic_remove_ads_s, R.drawable.ic_restore, R.drawable.ic_history, R.drawable.ic_like, R.drawable.ic_feedback, R.drawable.ic_terms, R.drawable.ic_privacy, R.drawable.ic_appversion, R.drawable.ic_delete};
    public final String[] optionLabels = {"Music", "Sound", "Vibrate", "Push Notifier", "Challenge", "Weekly Winners", "How To Play", "Game Rules", "Remove ADs", "Restore Purchase", "Chips History", "Like Us", "Feedback", "Terms Of Services", "Privacy & Policy", "App Version 10", "Delete Account"};
    /**
     * Holds the elapsedRealtime of the last accepted click, not a duration. onClick ignores clicks
     * that come within 1000 ms of it.
     */
    public long COLLECT_DEBOUNCE_MS = 0;

    /**
     * Hides the loader if the helper still exists. The type argument does not change what happens.
     */
    public final void dismissLoader(int type) {
        ActivityHelper activityHelper = this.activityHelper;
        if (activityHelper != null) {
            activityHelper.hide();
        }
    }

    @Override
    public final void onPurchasesError(int type) {
        dismissLoader(1110);
        // A type of 1 gets the cancelled-purchase message, and any other value gets the generic
        // failure message. Both dialogs have a single Okay button.
        if (type == 1) {
            ReflectiveBillingHelper reflectiveBillingHelper = new ReflectiveBillingHelper(20);
            viewModel.showAlertDialog(this, "", "Try Again", "You cancelled this purchase.\nPlease try again!", 1, "Okay", "", "", reflectiveBillingHelper);
        } else {
            ReflectiveBillingHelper intLookup = new ReflectiveBillingHelper(21);
            viewModel.showAlertDialog(this, "", "Try Again", "Something went wrong.\nPlease try again!", 1, "Okay", "", "", intLookup);
        }
    }

    @Override
    public final void onReady() {
        // Once billing is ready, asks the client to consume the single planId product, with a
        // DelegatingListener on this activity receiving the outcome. Nothing happens after
        // onDestroy has cleared the client.
        BillingClientImpl billingManager = this.billingManager;
        if (billingManager != null) {
            billingManager.consumeAsync(Collections.singletonList(this.planId), new DelegatingListener(this, 24));
        }
    }

    @Override
    public final void onPurchasesUpdated(List purchaseList) {
        // A null or empty list is ignored.
        if (purchaseList == null || purchaseList.isEmpty()) {
            return;
        }
        purchaseList.size();
        for (int i = 0; i < purchaseList.size(); i++) {
            // Only the first product id of each purchase is compared with planId. Several matching
            // purchases are each processed in list order.
            if (((String) ((Purchase) purchaseList.get(i)).OooO0OO().get(0)).equalsIgnoreCase(this.planId)) {
                Purchase purchase = (Purchase) purchaseList.get(i);
                if (this.restorePurches) {
                    this.restorePurches = false;
                    // An absent acknowledged field counts as acknowledged because the default
                    // passed to optBoolean is true.
                    if (purchase.OooO0OO.optBoolean("acknowledged", true)) {
                        this.isPurchased = true;
                        this.purchase = purchase;
                    } else {
                        this.isPurchased = false;
                    }
                } else {
                    showLoading(getResources().getString(R.string.Processing));
                    // When OooO00o() returns an empty string, OooO0O0() is sent as the first
                    // argument instead.
                    if (Objects.equals(purchase.OooO00o(), "")) {
                        sendHelpPurchase(purchase.OooO0O0(), this.orderId, purchase);
                    } else {
                        sendHelpPurchase(purchase.OooO00o(), this.orderId, purchase);
                    }
                }
            }
        }
    }

    /**
     * Passes an empty prefix and the message to UiUtils.sendConcatenated. It does nothing once
     * onDestroy has cleared the helper.
     */
    public final void showLoading(String str) {
        if (this.activityHelper != null) {
            UiUtils.sendConcatenated("", str, this.activityHelper);
        }
    }

    /**
     * Builds the same JSON as sendHelpPurchase but sends it as the RA event. The str2 argument is
     * written under PlanId.
     */
    public final void sendRestorePurchase(String str, String str2, Purchase purchase) {
        showLoading(getResources().getString(R.string.PleaseWait));
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("OrderId", str);
            jSONObject.put("PlanId", str2);
            jSONObject.put("StoreType", "chip_store");
            jSONObject.put("PurData", purchase.OooO00o);
            jSONObject.put("Signature", purchase.OooO0O0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.sendEvent("RA", jSONObject);
    }

    /**
     * Shows a wait loader and sends the HP event with OrderId, PlanId, the fixed StoreType
     * chip_store, and the purchase's OooO00o and OooO0O0 fields.
     */
    public final void sendHelpPurchase(String str, String str2, Purchase purchase) {
        showLoading(getResources().getString(R.string.PleaseWait));
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("OrderId", str);
            jSONObject.put("PlanId", str2);
            jSONObject.put("StoreType", "chip_store");
            jSONObject.put("PurData", purchase.OooO00o);
            jSONObject.put("Signature", purchase.OooO0O0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.sendEvent("HP", jSONObject);
    }

    /**
     * Shows str in a one-button alert titled with the localized Info string.
     */
    public final void showInfoDialog(String str) {
        String string = getResources().getString(R.string.Info);
        String string2 = getResources().getString(R.string.OK);
        ReflectiveBillingHelper backgroundThreadFactory = new ReflectiveBillingHelper(20);
        this.viewModel.showAlertDialog(this, "", string, str, 1, string2, "", "", backgroundThreadFactory);
    }

    /**
     * Opens str with a VIEW intent. If no activity can handle it, the ActivityNotFoundException is
     * swallowed and nothing is shown.
     */
    public final void openUrl(String str) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            startActivitySafely(this, intent);
        } catch (ActivityNotFoundException unused) {
        }
    }

    @Override // android.app.Activity
    public final void finish() {
        // Every close path here goes through finish: back, the close button, a tap on the popup,
        // and both SettingsClickListener actions. So each of them clears sharedHandler.
        super.finish();
        sharedHandler = null;
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The orientation request is skipped on API level 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(6);
        }
        this.binding = (SettingsDashboardBinding) DataBindingUtil.setContentView(this, R.layout.activity_settings_dashborad);
        this.activityHelper = new ActivityHelper(this);
        AnimationUtils.loadAnimation(this, R.anim.button_click);
        this.soundPlayer = SoundPlayer.getInstance(this);
        this.heartbeatAnimation = AnimationUtils.loadAnimation(this, R.anim.hearbeat_btn);
        // Treated as purchased when the stored preference says ads should not be shown.
        this.isPurchased = PreferenceManager.isAdsShow() ? false : true;
        this.popupLayout = (ConstraintLayout) findViewById(R.id.setting_popup);
        this.closeButton = (ImageView) findViewById(R.id.setting_close);
        this.settingTitle = (TextView) findViewById(R.id.textsetting);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new SettingsAdapter(this));
        this.settingTitle.setTypeface(this.viewModel.typeface, 1);
        this.popupLayout.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        // The login row is hidden once either a user email or a Fid is stored.
        if (!PreferenceManager.getUserEmail().isEmpty() || !PreferenceManager.getFid().isEmpty()) {
            this.binding.loginLayout.setVisibility(View.GONE);
        }
        // Shows the Google icon only when the Fid is empty and an email is set. Otherwise it shows
        // the Facebook icon; for example, both values empty gives Facebook. The label reads "Login
        // With FB" only when both are empty.
        this.binding.fbIcon.setBackgroundResource(PreferenceManager.getFid().isEmpty() && !PreferenceManager.getUserEmail().isEmpty() ? R.drawable.googleg_standard_color_18 : R.drawable.ic_fblogin);
        this.binding.fbLoginLabel.setText(PreferenceManager.getFid().isEmpty() && PreferenceManager.getUserEmail().isEmpty() ? "Login With FB" : "Logout");
        this.binding.fbLoginLabel.setTypeface(this.viewModel.typeface, 1);
        this.binding.logoutLabel.setTypeface(this.viewModel.typeface, 1);
        this.binding.mergeText.setTypeface(this.viewModel.typeface, 1);
        // Action 0 is the close option and action 1 is the login row. Both send a message to the
        // dashboard and then close this screen.
        this.binding.closeOption.setOnClickListener(new SettingsClickListener(this, 0));
        this.binding.loginLayout.setOnClickListener(new SettingsClickListener(this, 1));
        sharedHandler = new Handler(new MessageRouter(this, 4));
        // If the user data is empty or is not valid JSON, planId and orderId keep their defaults.
        // Empty fields never overwrite them.
        if (!TextUtils.isEmpty(this.viewModel.userData)) {
            try {
                JSONObject jSONObject = new JSONObject(this.viewModel.userData);
                if (!jSONObject.optString("InAppId").isEmpty()) {
                    this.planId = jSONObject.optString("InAppId");
                }
                if (!jSONObject.optString("_id").isEmpty()) {
                    this.orderId = jSONObject.optString("_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The merge controls get click listeners only when loginMode is 1. Otherwise they have no
        // listener and the text is dimmed to half alpha.
        if (this.viewModel.loginMode == 1) {
            this.binding.mergeText.setOnClickListener(this);
            this.binding.mergeImage.setOnClickListener(this);
            this.binding.mergeImage.setBackgroundResource(R.drawable.merge_enable);
            this.binding.mergeText.setAlpha(1.0f);
        } else {
            this.binding.mergeImage.setBackgroundResource(R.drawable.merge_disable);
            this.binding.mergeText.setAlpha(0.5f);
        }
        // Created after planId is parsed, so BillingClientImpl receives the configured plan.
        if (this.billingManager == null) {
            this.billingManager = new BillingClientImpl(this, this, this.planId);
        }
    }

    @Override
    public final void onDestroy() {
        // Both objects are set to null after release, so later showLoading, dismissLoader and
        // onReady calls do nothing.
        super.onDestroy();
        try {
            BillingClientImpl billingManager = this.billingManager;
            if (billingManager != null) {
                billingManager.endConnection();
                this.billingManager = null;
            }
            ActivityHelper activityHelper = this.activityHelper;
            if (activityHelper != null) {
                activityHelper.dispose();
                this.activityHelper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        AppState appState = this.viewModel;
        GameSocketClient billingConnection = appState.billingConnection;
        // This registration runs before the maintenance check, so it happens even when the
        // maintenance screen is then opened.
        billingConnection.appContext = this;
        billingConnection.currentActivity = this;
        Handler handler = sharedHandler;
        billingConnection.getClass();
        GameSocketClient.uiHandler = handler;
        super.onResume();
        // The maintenance screen opens only when PreferenceManager.ready is false and AppState has
        // no active maintenance flag.
        if (PreferenceManager.ready || appState.maintenanceActive) {
            return;
        }
        Intent intent = new Intent(this, (Class<?>) Maintenance.class);
        intent.putExtra("value", 1);
        intent.setFlags(268435456);
        startActivitySafely(this, intent);
        overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Example: if the last accepted click was at 5000 ms, a click at 5800 ms is dropped and
        // one at 6000 ms is handled. Accepted clicks on unrelated views still refresh the
        // timestamp.
        if (SystemClock.elapsedRealtime() - this.COLLECT_DEBOUNCE_MS < 1000) {
            return;
        }
        this.COLLECT_DEBOUNCE_MS = SystemClock.elapsedRealtime();
        int iId = view.getId();
        // Merge clicks do nothing unless loginMode is 1, even though the timestamp was already
        // updated.
        if (iId == R.id.merge_image1 || iId == R.id.merge_stext1) {
            if (this.viewModel.loginMode == 1) {
                this.soundPlayer.play(6);
                startActivitySafely(this, new Intent(this, (Class<?>) Benefits_Conn_fb.class));
                overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                return;
            }
            return;
        }
        // Only the close button and the popup background close the screen; any other id does
        // nothing.
        if (iId != R.id.setting_close && iId != R.id.setting_popup) {
            return;
        }
        this.soundPlayer.play(6);
        finish();
        overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }

    /**
     * Starts the intent from the given context after a log line and skips a null intent.
     * ActivityNotFoundException still propagates to the caller, as in openUrl.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
