/*
 * Shows a VIP store screen with card, theme and avatar tabs, filled from a JSON payload passed in
 * the launching intent. onCreate first works out how many hours remain on the stored card, theme
 * and avatar timers in encrypted preferences and clears card and theme entries whose time has run
 * out, then parses the payload into a model that every later tab switch in onClick reuses. A
 * static handler, handed to the socket client in onResume and cleared in finish, refreshes the
 * chip count in the title on any message. showPurchaseDialog builds the price dialog and stores it
 * on the activity so onDestroy can dismiss it, and subscribeWithScheduler runs a background
 * request whose result reaches a callback on the main thread.
 */
package com.dorlalio;

import Model.VipStoreModel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.google.gson.Gson;
import com.safedk.android.utils.Logger;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_VIPStore extends BaseActivity implements View.OnClickListener {

    /**
     * Hours left on each store timer; they stay at 24 when no start time is stored, and onCreate
     * recalculates them from preferences.
     */
    public int cardHours = 24, themeHours = 24, avatarHours = 24;
    public VipStoreBindingBase binding;
    public VipStoreModel model;
    public SoundPlayer feedback;
    public final GameState appConfig = GameState.getInstance();
    public Dialog dialog;
    /**
     * Uptime in milliseconds of the last accepted click, used by onClick to drop repeated taps.
     */
    public long lastClickTime = 0;
    /**
     * Static so the socket client can hold the same handler; onResume hands it over and finish
     * sets it back to null.
     */
    public static Handler uiHandler;
    public LoadingDialog presenter;

    /**
     * Shared by all tabs; only the theme tab attaches it, and every tab detaches it before
     * swapping the layout manager.
     */
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vipstore);

        presenter = new LoadingDialog(this);

        AnimationUtils.loadAnimation(this, R.anim.button_click);

        feedback = SoundPlayer.getInstance(this);

        // A stored time of -1 means no card timer is running, so the default of 24 hours is kept.
        if (PreferenceManager.encryptedPrefs.getLong("VIP_STORE_CARDS_DATE", -1L) != -1) {

            // Remaining hours are the stored hour count minus the whole hours elapsed since the
            // stored time; for example CARD_HOUR 24 with a start time 5.5 hours ago gives 24 - 5 =
            // 19, because the division truncates. Math.abs makes a start time in the future count
            // as elapsed time as well.
            cardHours = PreferenceManager.encryptedPrefs.getInt("CARD_HOUR", 0) - (int) (Math.abs(PreferenceManager.encryptedPrefs.getLong("VIP_STORE_CARDS_DATE", -1L) - System.currentTimeMillis()) / (60000 * 60));

            // Exactly zero remaining hours is shown as a full 24, so a timer is only cleared once
            // the result goes negative; at 30 hours elapsed with CARD_HOUR 24 the result is -6 and
            // the branch below runs.
            if (cardHours == 0) {
                cardHours = 24;
            }

            if (cardHours <= 0) {
                // Resets the start time to -1 so later launches skip this block, and empties the
                // stored card list and its load URL.
                SharedPreferences.Editor editor = PreferenceManager.encryptedPrefs.edit();
                editor.putLong("VIP_STORE_CARDS_DATE", -1L);
                editor.commit();
                CommonUtils.putStringPref(PreferenceManager.encryptedPrefs, "VIP_STORE_CARDS", "");
                CommonUtils.putStringPref(PreferenceManager.encryptedPrefs, "VIP_STORE_CARDS_LOAD_URL", "");
            }

        }

        if (PreferenceManager.encryptedPrefs.getLong("VIP_STORE_THEME_DATE", -1L) != -1) {

            // Same hour arithmetic as for cards, using THEME_HOUR and the theme start time; when
            // the result is negative the theme date, theme and load URL are reset through
            // PreferenceManager.
            themeHours = PreferenceManager.encryptedPrefs.getInt("THEME_HOUR", 0) - (int) (Math.abs(PreferenceManager.encryptedPrefs.getLong("VIP_STORE_THEME_DATE", -1L) - System.currentTimeMillis()) / (60000 * 60));

            if (themeHours == 0) {
                themeHours = 24;
            }

            if (themeHours <= 0) {
                PreferenceManager.setVipStoreThemeDate(-1);
                PreferenceManager.setVipStoreTheme("");
                PreferenceManager.setVipStoreThemeLoadUrl("");
            }

        }

        if (PreferenceManager.encryptedPrefs.getLong("VipStoreAvatarDate", -1L) != -1) {

            // Same hour arithmetic, reading the hour count from the "Avatar" key and the start
            // time from VipStoreAvatarDate.
            avatarHours = PreferenceManager.encryptedPrefs.getInt("Avatar", 0) - (int) (Math.abs(PreferenceManager.encryptedPrefs.getLong("VipStoreAvatarDate", -1L) - System.currentTimeMillis()) / (60000 * 60));

            if (avatarHours == 0) {
                avatarHours = 24;
            }

            if (avatarHours <= 0) {
                PreferenceManager.setVipStoreThemeDate(-1);
                PreferenceManager.setVipStoreTheme("");
                PreferenceManager.setVipStoreThemeLoadUrl("");
            }

        }

        binding.cardStoreText.setTypeface(appConfig.boldTypeface);
        binding.themeStoreText.setTypeface(appConfig.boldTypeface);
        binding.avatarStoreText.setTypeface(appConfig.boldTypeface);
        binding.closeButton.setOnClickListener(this);
        binding.themeStoreText.setOnClickListener(this);
        binding.cardStoreText.setOnClickListener(this);
        binding.avatarStoreText.setOnClickListener(this);

        // Any message, whatever its contents, rewrites the title with the current chip total from
        // the shared app state; returning false leaves the message unhandled.
        uiHandler = new Handler((Message message) -> {
            binding.titleText.setText(appConfig.formatChips(appConfig.appState.chips));
            return false;
        });

        // Only the presence of the isFromProfile extra matters; its value is never read.
        boolean isFromProfile = false;

        try {
            if (getIntent().hasExtra("isFromProfile")) {
                isFromProfile = true;
            }

            // When parsing fails the exception is logged and model stays null, which makes every
            // tab click in onClick do nothing.
            populateStore(getIntent().getStringExtra("data"), isFromProfile);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the "data" object nested inside the payload into the model with Gson, then shows
     * either the avatar tab in a five-column grid (when opened from the profile) or the card list
     * in a six-column grid. Any parse or binding failure is caught and logged, leaving model unset
     * if it happened before assignment.
     */
    public final void populateStore(String data, boolean isFromProfile) {

        try {
            JSONObject storeObj = new JSONObject(data).getJSONObject("data");

            model = new Gson().fromJson(storeObj.toString(), VipStoreModel.class);

            Objects.toString(model);
            model.getCard().toString();
            model.getCard().toString();

            CardAdapter vipStoreAdapter;
            AvatarAdapter avatarAdapter;

            GridLayoutManager gridLayoutManager;

            // Only the profile path sets the tab backgrounds and colors here; the card path keeps
            // whatever the layout defines.
            if (isFromProfile) {

                binding.cardStoreText.setBackgroundResource(R.drawable.left_unselect_tab);
                binding.themeStoreText.setBackgroundResource(R.drawable.right_unselect_tab);
                binding.avatarStoreText.setBackgroundResource(R.drawable.tab_center_active);

                binding.cardStoreText.setTextColor(getResources().getColor(R.color.deactive));
                binding.themeStoreText.setTextColor(getResources().getColor(R.color.deactive));
                binding.avatarStoreText.setTextColor(getResources().getColor(R.color.active));

                gridLayoutManager = new GridLayoutManager(getApplicationContext(), 5);
                binding.vipStoreList.setLayoutManager(gridLayoutManager);

                List vipStoresList = model.getAvatar();
                avatarAdapter = new AvatarAdapter(this, vipStoresList);
                binding.vipStoreList.setAdapter(avatarAdapter);

            } else {
                gridLayoutManager = new GridLayoutManager(getApplicationContext(), 6);
                binding.vipStoreList.setLayoutManager(gridLayoutManager);

                List vipStoresList = model.getCard();
                vipStoreAdapter = new CardAdapter(this, vipStoresList);
                binding.vipStoreList.setAdapter(vipStoreAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        // Points billing at this activity and hands the chip-refresh handler to the socket client
        // before the screen resumes.
        appConfig.billing.appContext = this;
        appConfig.billing.currentActivity = this;
        GameSocketClient.uiHandler = uiHandler;

        super.onResume();

        // Refreshes the chip count directly, since changes made while another screen was in front
        // produced no message for this handler.
        binding.titleText.setText(appConfig.formatChips(appConfig.appState.chips));

        // When preferences are not ready and maintenance is not being ignored, a maintenance
        // screen is opened with value 1 on top of this one.
        if (!(PreferenceManager.ready) && !appConfig.ignoreMaintenance) {
            Intent intent = new Intent(Activity_VIPStore.this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safeStartActivity(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }

    }

    /**
     * Logs the call, skips a null intent, and otherwise starts the activity from the given
     * context.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The dismissals are wrapped separately, so a failure closing one dialog still lets the
        // others close.
        try {
            if ((dialog != null) && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            if ((appConfig.activeDialog != null) && appConfig.activeDialog.isShowing()) {
                appConfig.activeDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (presenter != null) {
                presenter.dismiss();
                presenter = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {

        // Taps less than a second after the last accepted one are dropped; with an accepted tap at
        // 5000 ms, a tap at 5600 ms is ignored and does not move lastClickTime, so the next tap
        // from 6000 ms on is accepted. elapsedRealtime is unaffected by changes to the wall clock.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        feedback.trackClick(6);

        if (view == binding.closeButton) {
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else if (view == binding.cardStoreText) {

            if (model != null) {
                Analytics.getInstance(this).dispatchSecondary("vip_card_btn_click");

                binding.cardStoreText.setBackgroundResource(R.drawable.left_select_tab);
                binding.themeStoreText.setBackgroundResource(R.drawable.right_unselect_tab);
                binding.avatarStoreText.setBackgroundResource(R.drawable.tab_center_deactive);

                binding.cardStoreText.setTextColor(getResources().getColor(R.color.active));
                binding.themeStoreText.setTextColor(getResources().getColor(R.color.deactive));
                binding.avatarStoreText.setTextColor(getResources().getColor(R.color.deactive));

                // Each tab clears the list's child views and detaches the snap helper before
                // installing a new layout manager and adapter.
                binding.vipStoreList.removeAllViews();

                snapHelper.attachToRecyclerView(null);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 6);
                binding.vipStoreList.setLayoutManager(gridLayoutManager);

                List vipStoresList = model.getCard();

                CardAdapter vipStoreAdapter = new CardAdapter(this, vipStoresList);
                binding.vipStoreList.setAdapter(vipStoreAdapter);
            }

        } else if (view == binding.themeStoreText) {

            if (model != null) {
                Analytics.getInstance(this).dispatchSecondary("vip_theme_btn_click");

                binding.cardStoreText.setBackgroundResource(R.drawable.left_unselect_tab);
                binding.themeStoreText.setBackgroundResource(R.drawable.right_select_tab);
                binding.avatarStoreText.setBackgroundResource(R.drawable.tab_center_deactive);

                binding.cardStoreText.setTextColor(getResources().getColor(R.color.deactive));
                binding.themeStoreText.setTextColor(getResources().getColor(R.color.active));
                binding.avatarStoreText.setTextColor(getResources().getColor(R.color.deactive));

                binding.vipStoreList.removeAllViews();

                // Detaching first lets the helper be attached again cleanly to the list under its
                // new horizontal layout, so the theme pager snaps one item at a time.
                snapHelper.attachToRecyclerView(null);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                binding.vipStoreList.setLayoutManager(linearLayoutManager);

                snapHelper.attachToRecyclerView(binding.vipStoreList);

                model.toString();
                List themeList = model.getTheme();

                ThemeAdapter themeAdapter = new ThemeAdapter(this, themeList);
                binding.vipStoreList.setAdapter(themeAdapter);
            }

        } else if (view == binding.avatarStoreText) {

            if (model != null) {
                Analytics.getInstance(this).dispatchSecondary("vip_avatar_btn_click");

                binding.cardStoreText.setBackgroundResource(R.drawable.left_unselect_tab);
                binding.themeStoreText.setBackgroundResource(R.drawable.right_unselect_tab);
                binding.avatarStoreText.setBackgroundResource(R.drawable.tab_center_active);

                binding.cardStoreText.setTextColor(getResources().getColor(R.color.deactive));
                binding.themeStoreText.setTextColor(getResources().getColor(R.color.deactive));
                binding.avatarStoreText.setTextColor(getResources().getColor(R.color.active));

                binding.vipStoreList.removeAllViews();

                snapHelper.attachToRecyclerView(null);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 5);
                binding.vipStoreList.setLayoutManager(gridLayoutManager);

                model.getAvatar().toString();
                List avatarList = model.getAvatar();

                AvatarAdapter avatarAdapter = new AvatarAdapter(this, avatarList);
                binding.vipStoreList.setAdapter(avatarAdapter);
            }

        }
    }

    /**
     * Static builder that takes the activity explicitly; the dialog is stored in activity.dialog
     * so onDestroy can dismiss it. The image name goes into the title, the discount into the
     * subtitle and cardId, formatted as chips, into the price line, while three views share one
     * click listener that receives all purchase details, including the discounted value.
     */
    public static void showPurchaseDialog(Activity_VIPStore activity, String image, String price, long cardId, String imageType, int animationType, PurchaseResultListener callback) {
        activity.dialog = new Dialog(activity, R.style.Theme_Transparent);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = LayoutInflater.from(activity);
        ListItemBinding dialogBinding = DataBindingUtil.inflate(
                li, R.layout.vip_store_dialog, null, false, null);

        activity.dialog.setContentView(dialogBinding.getRoot());
        activity.dialog.setCancelable(true);
        if (activity.dialog.getWindow() != null) {
            activity.dialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
        }

        String isSet = CommonUtils.concatThree("Set This ", image, " For");
        dialogBinding.titleText.setText(isSet);
        String offText = CommonUtils.buildLong(activity.appConfig.discountPercent, "", "% OFF").toString();
        dialogBinding.subtitleText.setText(offText);
        dialogBinding.priceText.setText(activity.appConfig.formatChips(cardId));

        // Full price is ten times the base price, reduced by the current discount
        long value = (cardId * 10);
        long finalValue = value - ((value * activity.appConfig.discountPercent) / 100);
        dialogBinding.statusText.setText(activity.appConfig.formatChips(finalValue));

        VipPurchaseClickListener clickListener = new VipPurchaseClickListener(
                activity, dialogBinding, cardId, price, animationType, imageType, callback, finalValue, image
        );

        dialogBinding.detailText.setOnClickListener(clickListener);
        dialogBinding.footerText.setOnClickListener(clickListener);
        dialogBinding.iconImage.setOnClickListener(clickListener);

        Dialog dialog = activity.dialog;
        if (dialog != null && !dialog.isShowing()) {
            // The dialog is shown without focus so the activity's system UI visibility can be
            // copied onto the dialog's window first, and the flag is cleared afterwards so the
            // dialog can take input.
            activity.dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            activity.dialog.show();
            activity.dialog.getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
            activity.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public final void finish() {
        super.finish();

        // Clears the static handler once this screen closes; back presses and the close button
        // both reach here through finish.
        uiHandler = null;
    }

    /**
     * Shows the loading dialog, then runs a request built from the OooOo0O value on the I/O
     * scheduler and passes its result, on the main scheduler, to an AssetDownloadCallback that
     * holds the store type, prices and animation for the purchase. Both schedulers must be set or
     * a NullPointerException is thrown before any work starts.
     */
    public final void subscribeWithScheduler(boolean isCardStore, final String displayPrice, int animationList, long
            finalValue, String cardExtraPrice, PurchaseResultListener notifier) {

        presenter.show("");

        EncryptedSharedPreferences preferences = PreferenceManager.encryptedPrefs;
        com.facebook.OooOo0O request = new com.facebook.OooOo0O(2);
        TaggedCallbackHandler source = new TaggedCallbackHandler(request, 20);
        TaskScheduler workerScheduler = SchedulerProvider.ioScheduler;
        Preconditions2.requireNonNull(workerScheduler, "scheduler is null");
        UiScheduler mainScheduler = MainSchedulerHolder.mainScheduler;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        AssetDownloadCallback observer = new AssetDownloadCallback(this, cardExtraPrice, animationList, notifier, isCardStore, displayPrice, finalValue);

        // Runs the request on the worker scheduler and delivers the result on the main thread
        try {
            MainThreadResultObserver mainObserver = new MainThreadResultObserver(observer, mainScheduler);
            try {
                SubscribeTask task = new SubscribeTask(mainObserver, source);
                // The observer gets the task before it is scheduled, so it already holds the task
                // when a result arrives; the Future returned by the scheduler is then passed with
                // the task's disposable slot to HandleUtils.replace.
                mainObserver.onSubscribe(task);
                java.util.concurrent.Future handle = workerScheduler.schedule(task);
                SwappableHandle slot = task.disposable;
                HandleUtils.replace(slot, handle);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorUtils.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Shows the shared two-button dialog with "Cancel" and "Buy Now", passing a
     * ScreenActionHandler built with this activity and 6 to receive the button result.
     */
    public final void showOutOfChipsDialog() {
        String title = getResources().getString(R.string.Out_of_Chips);
        String midMSg = getResources().getString(R.string.outchipmsg2);
        String LeftButtonText = "Cancel";
        String RightButtonText = "Buy Now";

        StatusListener2 OValidationNotifier =
                new ScreenActionHandler(
                        this,
                        6
                );

        appConfig.showDialog(this, "", title, midMSg, 2, LeftButtonText, RightButtonText, "", OValidationNotifier);
    }

}
