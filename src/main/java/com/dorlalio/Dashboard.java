/*
 * Runs the lobby screen. onCreate wires the views, click handling, the native ad, remote config
 * and the start-up requests, and it registers one main-looper handler under six static names that
 * GameSocketClient and other screens post to. Clicks and server replies mostly become small task
 * objects (DashboardAction, DashboardActionTask, DashboardResponseRunnable and others) that take
 * this screen and are run on the UI thread. Requests go out through EventReporter with the wait
 * dialog up. Their replies come back as handler messages to handleDashboardMessage. onResume
 * points the socket client at this screen, and onDestroy clears the statics only while this is
 * still the current instance.
 */
package com.dorlalio;

import Model.AdmobState;
import Model.SocialMediaLinks;

import android.animation.ValueAnimator;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import utils.NotifyUser;
import utils.PreferenceManager;

/**
 * The lobby screen that Login opens after sign-in. It shows the user's name, chips and level, sends
 * the lobby's requests, and opens the other screens from its buttons or from the server's replies,
 * which reach it through its handler (ScreenMessageHandler kind 7).
 */
public class Dashboard extends BaseActivity implements View.OnClickListener {

    // One main-looper handler; the screens and the socket client reach it under these names.
    public static Handler dashboardHandler, mainHandler, handler, uiHandler, lobbyHandler, messageHandler;
    /**
     * The live lobby, or null once it is destroyed; onDestroy clears it only when no newer lobby
     * has replaced it.
     */
    public static Dashboard instance;

    public final AppState appState = AppState.getInstance();
    public final AppState state = appState;
    public final GameState gameState = GameState.getInstance();
    /**
     * Every one of these names is the same GameState singleton, so a write through any alias is
     * seen through all of them.
     */
    public final GameState gameManager = gameState, commonUtils = gameState, settings = gameState,
            gameStats = gameState, gameView = gameState;
    public final GameState.UserData userData = gameState.userData;

    public DashboardViews views;
    public DashboardBinding binding;
    public LoadingDialog loadingDialog;
    /**
     * The five names are set together in onCreate to the one SoundPlayer instance.
     */
    public SoundPlayer soundPlayer, soundManager, sounds, effects, helper;
    public SoundPlayer eventTracker;
    public LoginManager loginManager;
    public CallbackManagerImpl callbackManager;
    public RemoteConfigHelper remoteConfig;
    public SocialMediaLinks socialMediaLinks, socialMediaConfig;
    /**
     * The native ad tier starts at HIGH; reloadAd asks AppState for the unit id of whatever tier
     * this holds.
     */
    public AdmobState adState = AdmobState.HIGH;

    public Dialog alertDialog, accountDialog, challengeDialog, collectDialog, confirmDialog, exitDialog,
            feedbackDialog, infoDialog, leaderboardDialog, messageDialog, noticeDialog, pendingDialog,
            popupDialog, pwdVideoIntroDialog, rankRewardDialog, rateDialog, retryDialog, rewardDialog,
            slotPromoDialog, socialDialog, statusDialog, tutorialDialog, videoInfoDialog, videoIntroDialog,
            waitDialog, warningDialog, weeklyLeaderboardDialog;
    public Button acceptButton, rejectButton, neverButton;
    public View targetView;
    public CheckBox neverCheckBox;
    public ImageView challengerImage;
    public TextView challengerName, betAmountText, roomTypeText, toastView, maintenanceText,
            tutorialYesButton, tutorialSkipButton;
    public TextView[] timerDigits, rewardTimeTexts, rewardAmountTexts;
    public View[] rewardViews, flyingChips;
    public ImageView[] handViews;
    public RelativeLayout nativeAdContainer;
    public ViewPager2 adPager, viewPager;
    public ArrayList advertiseList, pagerItems, chipPurchases, bundlePurchases, itemPurchases, emotePurchases;
    public Animation buttonClickAnimation, clickAnimation, badgeAnimation, hideAnimation, popupAnimation;

    /**
     * offerHandler is this same object, so onDestroy's removeCallbacksAndMessages also drops the
     * toast hide, queued follow-ups and the delayed runnable.
     */
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public final Handler offerHandler = delayHandler;
    public final Runnable offerRunnable = new DashboardTask2(this, 1);
    public final Runnable countdownRunnable = new DashboardTask2(this, 2);
    public Runnable delayedRunnable, hidePopupRunnable;
    public DashboardAction challengeTimeout, delayedAction;
    public DashboardTask2 bonusTask;
    public CountDownTimer countDownTimer, shakeHintTimer;
    public DashboardCountdownTimer dealTimer, knockoutTimer;

    /**
     * appVersion keeps "0" when the package lookup in onCreate fails.
     */
    public String appVersion = "0", versionName = "", vipItemName = "", lastStatus = "",
            selectedFeedback = "", selectedSocialMedia = "";
    public boolean actionInProgress, alertShown, canRejoinTable, dialogQueueActive, hasPendingReward,
            hasQueuedPopup, inForeground, isResumed, isTimerActive, rewardPending, rewardReady,
            showAfterInterstitial, tutorialAnswered, tutorialPending, tutorialPromptShown;
    public int adScrollState, countdownSeconds, knockoutSeconds, pendingBonus, pendingReward, popupState,
            rewardRank;
    /**
     * lastClickTime holds the time of the last accepted tap for onClick's one-second debounce.
     */
    public long lastClickTime, ownRank, pendingRewardChips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UiActionRunnable comes back with EXIT when the account signed in elsewhere.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            // Finishing before instance and the handlers are assigned leaves the statics of the
            // lobby that is already running untouched.
            finish();
            return;
        }
        instance = this;
        // One Handler on the main looper with ScreenMessageHandler kind 7 as its callback. Every
        // static alias points to it, and onDestroy nulls all of them together.
        dashboardHandler = mainHandler = handler = uiHandler = lobbyHandler = messageHandler =
                new Handler(Looper.getMainLooper(), new ScreenMessageHandler(this, 7));
        views = (DashboardViews) DataBindingUtil.setContentView(this, R.layout.dashboard);
        // A second binding is built over the same root view, so views and binding both address the
        // one inflated tree.
        binding = new DashboardBindingImpl(null, views.getRoot());
        soundPlayer = soundManager = sounds = effects = helper = SoundPlayer.getInstance(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        badgeAnimation = popupAnimation = AnimationUtils.loadAnimation(this, R.anim.dialogue_scale_anim_open);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.dialogue_scale_anim_exit);
        callbackManager = new CallbackManagerImpl();
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.getMessage();
        }
        // Back presses go to ExitDialogBackCallback, registered with this activity as its
        // lifecycle owner.
        getOnBackPressedDispatcher().addCallback(this, new ExitDialogBackCallback(this));
        for (View button : new View[]{binding.playButton, views.giftImage, views.handImage, views.playImage,
                binding.playWithFriendButton, binding.chipsLayout, views.closeImage, binding.leaderboardButton,
                views.avatarImage, views.gemImage, binding.slotButton, views.rightArrowImage, views.backIcon,
                views.closeButtonImage, binding.knockoutButton, views.micIcon, binding.profileImage,
                views.coinImage, views.settingsIcon, views.iconImage, views.topPanel, binding.magicBonusButton,
                binding.offerButton, binding.offerContainer, binding.offerIcon}) {
            // All these views share onClick, which tells them apart by identity.
            button.setOnClickListener(this);
        }
        // The chips a collected magic bonus sends flying to the balance (startFlyAnimation).
        flyingChips = handViews = new ImageView[10];
        // Ten invisible 24 dp chip images are added to the root layout. flyingChips and handViews
        // are the same array, so startFlyAnimation and updateState work on the same ten views.
        for (int i = 0; i < handViews.length; i++) {
            handViews[i] = new ImageView(this);
            handViews[i].setBackgroundResource(R.drawable.v_icn_chips);
            handViews[i].setVisibility(View.INVISIBLE);
            binding.rootLayout.addView(handViews[i], dpToPx(24), dpToPx(24));
        }
        binding.dashButtonView.setOnClickListener(new DashboardClickListener(this, 16));
        nativeAdContainer = findViewById(R.id.adslayout);
        // reloadAd returns without loading when the tier has no unit id or ads are off.
        reloadAd();
        // The remote config's lobby flags and the mediation ads follow its fetch (ResultRunnable 0).
        remoteConfig = ((ConfigProvider) AppIdentity.getInstance().get(ConfigProvider.class)).getConfig("firebase");
        // The completion listener is registered with this activity, so the task library drops it
        // when the activity stops.
        remoteConfig.fetch().addOnCompleteListener(this, new DashboardResponseCallback(this, 3));
        // The play button's pulse starts one second after creation.
        mainHandler.postDelayed(new ScalePulseTask(this, binding.playButton), 1000L);
        // The initial setup (default action), then the start-up sequence and its requests.
        new DashboardAction(this, -1).run();
        // The cross-promotion (dash button, more games, promo banner) from trymoregames.
        new DashboardAction(this, 20).run();
        loadUserData();
        canRejoinTable = getIntent().getBooleanExtra("hasData", false);
        // These are posted rather than run, so they execute on a later pass of the main loop,
        // after onCreate has returned.
        uiHandler.post(new DashboardTask2(this, 0));
        requestWeeklyBoard(0);
        if (canRejoinTable) {
            // Only when the hasData extra was true, that is, when the login reply left a table to
            // go back to.
            uiHandler.post(new DashboardRunnable(this, 19, (byte) 0));
        }
        if (getIntent().getBooleanExtra("ShowError", false)) {
            showMessageDialog(getString(R.string.Message), getString(R.string.No_Internet_Connection), null);
        }
        String screen = getIntent().getStringExtra("openScreen");
        // A missing or empty extra, or offer_noti, opens nothing here.
        if (screen != null && !screen.isEmpty() && !screen.equals("offer_noti")) {
            openScreen(screen);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = isResumed = true;
        // The socket client's context and screen pointers and its static UI handler are set to
        // this lobby on every return to the front, so replies reach this screen's handler.
        gameState.socketClient.appContext = this;
        gameState.socketClient.currentActivity = this;
        GameSocketClient.uiHandler = dashboardHandler;
        loadUserData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        inForeground = isResumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because offerHandler is delayHandler, this removes every pending runnable and message of
        // the lobby's delay handler, not only the offer's.
        offerHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (shakeHintTimer != null) {
            shakeHintTimer.cancel();
        }
        gameState.socketClient.releaseScreen(this);
        // Only the current lobby clears the statics, so a newer lobby created before this one is
        // destroyed keeps its own instance and handler. The socket client's handler is cleared
        // only while it still points at this lobby's handler.
        if (instance == this) {
            instance = null;
            if (GameSocketClient.uiHandler == dashboardHandler) {
                GameSocketClient.uiHandler = null;
            }
            dashboardHandler = mainHandler = handler = uiHandler = lobbyHandler = messageHandler = null;
        }
    }

    /** The lobby's buttons. */
    @Override
    public void onClick(View view) {
        // Taps within 1000 ms of the last accepted tap are ignored. For example, taps at 5000 and
        // 5600 ms keep only the first, and the next tap accepted is one at 6000 ms or later.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        view.startAnimation(clickAnimation);
        soundPlayer.play(6);
        if (view == binding.playButton || view == views.giftImage) {
            // The play button passes 0 and the gift image 1 as DashboardProgressRunnable's second
            // argument, the value the 892 message case takes from arg1.
            new DashboardProgressRunnable(this, view == binding.playButton ? 0 : 1, 0).run();
        } else if (view == views.handImage) {
            open(new Intent(this, Activity_Tables.class));
        } else if (view == views.playImage) {
            openPrivateTable();
        } else if (view == binding.playWithFriendButton) {
            send("PWF", new JSONObject());
        } else if (view == binding.chipsLayout) {
            // An empty stored store JSON passes null, so openStore sends CSNEW instead of opening
            // the store.
            openStore(gameState.storeData.storeJson.length() > 0 ? gameState.storeData.storeJson.toString() : null);
        } else if (view == views.closeImage) {
            new DashboardActionHandler(this, 3).onStatusChanged(1);
        } else if (view == binding.leaderboardButton) {
            // The button is made unclickable before the request goes out, so repeat taps cannot
            // send a second board request; nothing in this method makes it clickable again.
            binding.leaderboardButton.setClickable(false);
            showLoading(getString(R.string.PleaseWait));
            requestWeeklyBoard(1);
        } else if (view == views.avatarImage) {
            sendWith("LB", "Filter", "global");
        } else if (view == views.gemImage) {
            open(new Intent(this, MiniGame.class));
        } else if (view == binding.slotButton) {
            openMode(appState.threeValue, "SSG");
        } else if (view == views.rightArrowImage) {
            openMode(appState.fiveValue, "SVP");
        } else if (view == views.backIcon) {
            open(new Intent(this, settingsDashborad.class));
        } else if (view == views.closeButtonImage) {
            new DashboardTask(new DashboardTask2(this, 0), 8).run();
        } else if (view == binding.knockoutButton) {
            openMode(appState.fourValue, "GPM");
        } else if (view == views.micIcon) {
            send("TSD", new JSONObject());
        } else if (view == binding.profileImage) {
            sendWith("MP", "uid", PreferenceManager.getUid());
        } else if (view == views.coinImage) {
            open(new Intent(this, Activity_Inbox.class));
        } else if (view == views.settingsIcon) {
            open(new Intent(this, Activity_Notification.class));
        } else if (view == views.iconImage) {
            open(new Intent(this, Ask_for_chips.class));
        } else if (view == views.topPanel) {
            showSocialCommunityPopup();
        } else if (view == binding.magicBonusButton) {
            showMagicBonus();
        } else if (view == binding.offerButton || view == binding.offerContainer || view == binding.offerIcon) {
            appState.openSpecialOffer(this);
        }
    }

    /** A mode's button: the mode's unlock screen the first time (AppState.checkUnlockMode), else its request. */
    private void openMode(int mode, String event) {
        // The chosen mode is stored even when the unlock screen opens in place of the request.
        appState.currentMode = mode;
        if (!appState.checkUnlockMode(this)) {
            send(event, new JSONObject());
        }
    }

    /** The private table's button: the table for a VIP (userStats' level, as the unlock screens read it), else Unlock VIP (UNL). */
    private void openPrivateTable() {
        // A missing lvl key or unparsable stats is caught and falls through to UNL, the same as
        // level 0.
        try {
            if (new JSONObject(appState.userStats).getInt("lvl") > 0) {
                open(new Intent(this, PrivateTable.class));
                return;
            }
        } catch (JSONException e) {
            e.getMessage();
        }
        send("UNL", new JSONObject());
    }

    /** The weekly board (DashboardResponseCallback): 0 starts its timer, 1 opens its dialog. */
    private void requestWeeklyBoard(int mode) {
        // Sends the locally stored weekly win counter, or 0 when there is none. The mode tells the
        // callback what to do with the reply: 0 at start-up, 1 from the leaderboard button.
        ServerApi.getInstance().updateWeeklyGameWin((int) PreferenceManager.encryptedPrefs.getLong("WeeklyWinnerCounter", 0),
                new DashboardResponseCallback(this, mode), "https://api.example:443/updateWeeklyGameWin");
    }

    private void open(Intent intent) {
        startActivity(intent);
        // Every screen opened through here uses the open-scale animation and no exit animation.
        overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
    }

    /** Sends a lobby request with the wait dialog up; the reply comes back to the handler. */
    private void send(String event, JSONObject data) {
        // The dialog is shown before sending; the reply's case in handleDashboardMessage or its
        // task hides it through dismissLoading.
        showProgressDialog(getString(R.string.PleaseWait));
        EventReporter.sendEvent(event, data);
    }

    private void sendWith(String event, String key, String value) {
        JSONObject data = new JSONObject();
        try {
            data.put(key, value);
        } catch (JSONException e) {
            e.getMessage();
        }
        send(event, data);
    }

    /** Server replies (GameSocketClient) and the screens' messages, each to the task that handles it. */
    public final void handleDashboardMessage(Message message) {
        Object obj = message.obj;
        // Each reply code picks a task and its kind. Most tasks go through runOnUiThread, which
        // runs them at once when already on the UI thread, as this main-looper handler is. Codes
        // not listed are ignored.
        switch (message.what) {
            case 70:
                runOnUiThread(new DashboardActionTask(this, 16));
                break;
            case 71:
                runOnUiThread(new DashboardActionTask(this, 17));
                break;
            case 1003:
            case 895:
            case 5045:
                // Refreshes chips and badges without asking for the chip list.
                refreshDashboard(false);
                break;
            case 53:
            case 1063:
                refreshChips();
                break;
            case 1153:
                // A player's challenge (CHP): the challenge dialog (DashboardUpdateTask's default kind).
                runOnUiThread(new DashboardUpdateTask(this, String.valueOf(obj), 8));
                break;
            case 1154:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 0));
                break;
            case 1035:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 1));
                break;
            case 1110:
                // These replies answer requests sent with the wait dialog, so they close it before
                // their task runs.
                dismissLoading(1110);
                runOnUiThread(new DashboardResponseRunnable(this, obj, 3));
                break;
            case 5051:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 4));
                break;
            case 1037:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 5));
                break;
            case 10005:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 6));
                break;
            case 5047:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 7));
                break;
            case 5042:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 8));
                break;
            case 5002:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 9));
                break;
            case 5000:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 10));
                break;
            case 6695:
                dismissLoading(6695);
                runOnUiThread(new DashboardResponseRunnable(this, obj, 11));
                break;
            case 1006:
                dismissLoading(1006);
                runOnUiThread(new DashboardResponseRunnable(this, obj, 13));
                break;
            case 5050:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 14));
                break;
            case 1004:
                runOnUiThread(new DashboardResponseRunnable(this, obj, 15));
                break;
            case 1065:
                dismissLoading(1065);
                // The store data reply opens the store directly. A null payload becomes the text
                // "null", which is not empty, so it too opens the store rather than sending CSNEW
                // again.
                openStore(String.valueOf(obj));
                break;
            case 892:
                // Play now from another screen; the knock mode comes as arg1 or as the object.
                runOnUiThread(new DashboardProgressRunnable(this, obj instanceof Integer ? (Integer) obj : message.arg1, 0));
                break;
            case 896:
                // Settings' "Delete Account": the notice, then the confirmation, then DUA (ConfirmClickListener).
                runOnUiThread(new DashboardActionTask(this, 13));
                break;
            case 897:
                runOnUiThread(new DashboardActionTask(this, 3));
                break;
            case 889:
                dismissLoading(889);
                runOnUiThread(new DashboardUpdateTask(this, String.valueOf(obj), 7));
                break;
            case 10001:
                runOnUiThread(new DashboardActionTask(this, 11));
                break;
            case 1978:
                runOnUiThread(new DashboardAction(this, 25));
                break;
            case 2065:
                runOnUiThread(new DashboardActionTask(this, 22));
                break;
            case 5054:
                runOnUiThread(new DashboardActionTask(this, 19));
                break;
            case 5058:
                // Reloads the name, picture and balance from storage.
                loadUserData();
                break;
            case 5017:
                updateVipLevel(String.valueOf(obj));
                break;
            case 1097:
                joinFromLink(String.valueOf(obj));
                break;
            default:
                break;
        }
    }

    /** A purchase's VIP level (UVL), stored as the login stores it (SessionData); a new tier's name opens Vip_level_up. */
    private void updateVipLevel(String reply) {
        try {
            String name = gameState.vipName;
            // The vip_lvls object is stored as a string in four fields with the same value; if the
            // reply lacks data or vip_lvls, none of them change.
            gameState.vipLevelsJson = gameState.levelJson = appState.userStats =
                    new JSONObject(reply).getJSONObject("data").getJSONObject("vip_lvls").toString();
            gameState.vipName = new JSONObject(gameState.vipLevelsJson).getString("name");
            // The level-up screen opens only when the tier name differs from the one held before,
            // including when none was held.
            if (!gameState.vipName.equals(name)) {
                open(new Intent(this, Vip_level_up.class).putExtra("Dim name", gameState.vipName));
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /** A play-with-friends link (pwf_data) asks to join its table. */
    private void joinFromLink(String link) {
        Uri uri = Uri.parse(link);
        JSONObject data = new JSONObject();
        try {
            data.put("id", PreferenceManager.getUid());
            data.put("randomNo", uri.getQueryParameter("randomNo"));
            data.put("type", "code");
        } catch (JSONException e) {
            e.getMessage();
        }
        EventReporter.sendEvent("JPTB", data);
    }

    /**
     * The user's name, picture, chips and level, which the login reply stored (SessionData) and later
     * replies keep (a rename stores the name, an upload or avatar choice the picture): on start, on each
     * return to the lobby and after an avatar change.
     */
    public final void loadUserData() {
        views.nameText.setText(PreferenceManager.getUserName());
        com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this).OooOO0O(gameState.getImageUrl(appState.avatarPath)).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(binding.profileImage);
        // Run directly rather than posted, so callers must be on the UI thread; refreshChips posts
        // the same two kinds for callers elsewhere.
        new DashboardActionTask(this, 22).run();
        new DashboardActionTask(this, 27).run();
    }

    public final void updateUserData(JSONObject data) {
        // Keeps the stored name when the data has no un key.
        views.nameText.setText(data.optString("un", PreferenceManager.getUserName()));
        refreshChips();
    }

    public final void refreshChips() {
        runOnUiThread(new DashboardActionTask(this, 22));
        runOnUiThread(new DashboardActionTask(this, 27));
    }

    /** Last week's rank reward (DashboardActionTask 2): the rank and chips; Collect asks for them (DashboardClickListener 4). */
    public final void refreshProfile() {
        // A new dialog and binding are built on each call, so rewardRank and pendingReward must be
        // set first.
        RankCardBinding card = (RankCardBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.nlb_winner_declare, null, false, null);
        rankRewardDialog = new Dialog(this, R.style.Theme_Transparent);
        rankRewardDialog.setContentView(card.getRoot());
        // Not cancelable, so back presses and outside taps do not close the reward dialog.
        rankRewardDialog.setCancelable(false);
        card.rankText.setText(String.valueOf(rewardRank));
        card.chipsText.setText(appState.formatAmount(pendingReward));
        card.collectButton.setOnClickListener(new DashboardClickListener(this, 4));
        rankRewardDialog.show();
    }

    /** Refreshes the lobby: chips and level, the badges, and (request) the chip list from the server. */
    public final void refreshDashboard(boolean request, boolean badges, Runnable then) {
        // Chips and level come first, then the cross-promotion button, the badges, the optional
        // GPTL request and finally the follow-up.
        refreshChips();
        // The cross-promotion button shows only with a campaign (/trymoregames) to open.
        binding.dashButtonView.setVisibility(ServerApi.thirdPartyResponse.dashButton.isEmpty() ? View.GONE : View.VISIBLE);
        if (badges) {
            updateBadges(this);
        }
        // GPTL goes out only when request is true, and its reply comes back later through the
        // handler.
        if (request) {
            EventReporter.sendEvent("GPTL", new JSONObject());
        }
        if (then != null) {
            runOnUiThread(then);
        }
    }

    public static void refreshDashboard(Dashboard dashboard) {
        dashboard.refreshDashboard();
    }

    /**
     * The overloads and the aliases around them all end in refreshDashboard(request, badges,
     * then). The no-argument forms refresh the badges but send no request.
     */
    public final void refreshDashboard() {
        refreshDashboard(false, true, null);
    }

    public final void refreshDashboard(boolean request) {
        refreshDashboard(request, true, null);
    }

    public final void returnToLobby(boolean request, boolean badges, Runnable then) {
        refreshDashboard(request, badges, then);
    }

    public final void startNextRound(boolean request, boolean badges, Runnable then) {
        refreshDashboard(request, badges, then);
    }

    public final void reload(boolean request, boolean badges, Runnable then) {
        refreshDashboard(request, badges, then);
    }

    public final void refresh() {
        refreshDashboard();
    }

    public final void refreshData() {
        refreshDashboard(true);
    }

    public final void refreshScreen() {
        refreshDashboard();
    }

    public final void resumeDashboard() {
        // Clears the dialog-queue flag before refreshing.
        dialogQueueActive = false;
        refreshDashboard();
    }

    public final void updateDashboard(boolean request) {
        refreshDashboard(request);
    }

    public final void updateChips(int tag) {
        runOnUiThread(new DashboardActionTask(this, 22));
    }

    /** The bonus texts; the magic box granted without the ad (DashboardUpdateTask 7) moves on to its next slot, as the ad's last flying chip does. */
    public final void updateState(int tag) {
        runOnUiThread(new DashboardActionTask(this, 20));
        // flyingChips.length - 1 is 9, the index of the last of the ten chips, so the listener
        // behaves as if the last chip of a flight had just landed.
        new RewardTimerAnimatorListener(flyingChips.length - 1, 0, 0L, this).onAnimationEnd(null);
    }

    public static void updateBadges(Dashboard dashboard) {
        // Both badge tasks are posted to the UI thread, so this can be called from any thread.
        dashboard.runOnUiThread(new DashboardAction(dashboard, 25));
        dashboard.runOnUiThread(new DashboardActionTask(dashboard, 21));
    }

    /** The typefaces of the lobby's texts. */
    public static void setupViews(Dashboard dashboard) {
        dashboard.views.nameText.setTypeface(dashboard.gameState.typeface);
        dashboard.binding.chipsText.setTypeface(dashboard.gameState.typeface);
        dashboard.binding.levelText.setTypeface(dashboard.gameState.typeface);
    }

    public static void showOffer(Dashboard dashboard) {
        dashboard.runOnUiThread(new DashboardUpdateTask(dashboard, "", 0));
    }

    public static void showFeatured(Dashboard dashboard) {
        // optString gives an empty string for a missing image key, and that skips the featured
        // banner.
        String url = dashboard.gameState.serverConfig.featuredData.optString("image");
        if (!url.isEmpty()) {
            dashboard.runOnUiThread(new DashboardUpdateTask(dashboard, url, 1));
        }
    }

    public final void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Opens the screen a notification or link named (Login's openScreen extra). */
    public final void openScreen(String screen) {
        // Unknown names open nothing.
        switch (screen) {
            case "chips store":
                openStore(null);
                break;
            case "weekly_winner":
                open(new Intent(this, Weekly_winner_ownuser.class));
                break;
            case "friend_online":
                open(new Intent(this, Activity_Buddies.class));
                break;
            case "daily_bonus":
                new DashboardTask(new DashboardTask2(this, 0), 8).run();
                break;
            case "magic_box":
                // The reminder's box shows the slot the lobby's timer counts down.
                JSONObject slot = appState.rewardSlots.optJSONObject(appState.rewardIndex);
                open(new Intent(this, Activity_MagicBox.class).putExtra("claimChip", slot == null ? 0L : slot.optLong("rewards"))
                        .putExtra("claimTime", System.currentTimeMillis()));
                break;
            default:
                break;
        }
    }

    /** The chip store with the given store data, or the request for it (CSNEW, reply 1065). */
    public final void openStore(String data) {
        // Null or empty data sends CSNEW; the 1065 reply calls back here with the data, so the
        // store opens on that second pass.
        if (data == null || data.isEmpty()) {
            send("CSNEW", new JSONObject());
            return;
        }
        Intent intent = new Intent(this, Store.class);
        intent.putExtra("DATA", data);
        intent.putExtra("isTableScreen", false);
        intent.putExtra("isDashboardScreen", true);
        open(intent);
    }

    /** Quick play: joins the first table the entry chips allow (FTAJ, reply 1035 then GTI 1006). */
    public final void playNow(int noKnock) {
        JSONObject data = new JSONObject();
        try {
            // noKnock 0 picks the normal entry category and any other value the no-knock one; the
            // value itself is sent as no_knock.
            data.put("catid", noKnock == 0 ? appState.norEntryId : appState.nknEntryId);
            data.put("_ip", 0);
            data.put("no_knock", noKnock);
        } catch (JSONException e) {
            e.getMessage();
        }
        send("FTAJ", data);
    }

    /** The FTAJ reply: asks for the found table, or shows why none was found. */
    public final void handleTableData(String reply) {
        try {
            JSONObject json = new JSONObject(reply);
            // A missing flag makes getBoolean throw, which lands in the catch that only hides the
            // dialog.
            if (json.getBoolean("flag")) {
                JSONObject data = new JSONObject();
                data.put("tbid", json.getJSONObject("data").getString("tbid"));
                data.put("_fj", 1);
                // The wait dialog stays up across GTI; the 1006 case hides it.
                EventReporter.sendEvent("GTI", data);
            } else {
                dismissLoading(2);
                // Shows the server's msg text, or an empty message when there is none.
                showAlert(getString(R.string.Message), json.optString("msg"), null);
            }
        } catch (JSONException e) {
            dismissLoading(2);
        }
    }

    /** Goes back to the table the login reply named (Login's data/hasData extras). */
    public final void rejoinTable(boolean retry) {
        // Cleared first, so resumeGame cannot start a second table screen for the same login data.
        canRejoinTable = false;
        runOnUiThread(new DashboardRunnable(this, 27, (byte) 0));
        Intent intent = new Intent(this, PlayingActivity.class);
        // The table screen receives the launch intent's data extra as DATA.
        intent.putExtra("DATA", getIntent().getStringExtra("data"));
        startActivity(intent);
        dismissLoading(27);
    }

    public final void resumeGame(boolean retry) {
        // Does nothing unless the hasData launch left a table that has not yet been rejoined.
        if (canRejoinTable) {
            rejoinTable(retry);
        }
    }

    public final void showLoading(String text) {
        loadingDialog.show(text);
    }

    public final void showProgress(String text) {
        showLoading(text);
    }

    public final void showProgressDialog(String text) {
        showLoading(text);
    }

    /** Hides the wait dialog; the tag only names the caller. */
    public final void dismissLoading(int tag) {
        runOnUiThread(new DashboardRunnable(this, tag));
    }

    public final void sendRequest(int tag) {
        dismissLoading(tag);
    }

    /** Reports a lobby action to the server (NPUT) when tracking is on. */
    public final void logEvent(String event) {
        // Only trackingFlag 1 sends; any other value drops the event.
        if (gameState.trackingFlag == 1) {
            try {
                EventReporter.sendEvent("NPUT", new JSONObject().put("track", event));
            } catch (JSONException e) {
                e.getMessage();
            }
        }
    }

    /** The delete-account notice (DashboardAction 19): its OK asks for the confirmation. */
    public final void showMessageDialog(String message, boolean confirmed) {
        showConfirmation(message, confirmed);
    }

    public final void showMessageDialog(String title, String message, Dismissible2 onDismiss) {
        // The dialog is shown at once, and onDismiss, when given, runs on any close, including the
        // OK button's.
        messageDialog = textDialog(title, message);
        if (onDismiss != null) {
            messageDialog.setOnDismissListener(new DialogDismissListener(onDismiss, 0));
        }
    }

    public final void showAlert(String title, String message, Dismissible2 onDismiss) {
        showMessageDialog(title, message, onDismiss);
    }

    /** The delete-account dialogs: OK goes on (ConfirmClickListener sends DUA once confirmed), Cancel closes. */
    public final void showConfirmation(String message, boolean confirmed) {
        accountDialog = textDialog(getString(R.string.Message), message);
        // ConfirmClickListener replaces textDialog's plain dismiss on OK.
        accountDialog.findViewById(R.id.dialog_btn1).setOnClickListener(new ConfirmClickListener(this, confirmed, 0));
        TextView cancel = accountDialog.findViewById(R.id.dialog_btn2);
        cancel.setText(getString(R.string.Cancel));
        // textDialog hides the second button, so it is shown again here as Cancel.
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new DashboardClickListener(this, 13));
    }

    public final void showConfirmDialog(Dismissible2 onDismiss) {
        confirmDialog = textDialog(getString(R.string.Message), getString(R.string.Are_you_Sure));
        confirmDialog.setOnDismissListener(new DialogDismissListener(onDismiss, 0));
    }

    public final void showNoticeDialog(Dismissible2 onDismiss) {
        noticeDialog = textDialog(getString(R.string.Message), lastStatus);
        // OK here goes to DashboardClickListener kind 5 instead of the plain dismiss.
        noticeDialog.findViewById(R.id.dialog_btn1).setOnClickListener(new DashboardClickListener(this, 5));
        noticeDialog.setOnDismissListener(new DialogDismissListener(onDismiss, 0));
    }

    /** Asks to sign in with Facebook; the OK button starts the login (DashboardAction 18). */
    public final void showLoginDialog(Dismissible2 onDismiss) {
        alertDialog = textDialog(getString(R.string.Alert_text), getString(R.string.save_progress_msg));
        alertDialog.findViewById(R.id.dialog_btn1).setOnClickListener(v -> {
            // The dialog is closed before the login action is handed to the UI thread.
            alertDialog.dismiss();
            runOnUiThread(new DashboardAction(this, 18));
        });
        if (onDismiss != null) {
            alertDialog.setOnDismissListener(new DialogDismissListener(onDismiss, 0));
        }
    }

    /** The update prompts of SwitchRunnable3: 69 must update, 70 may. */
    public final void showPopupDialog(int kind) {
        popupDialog = textDialog(getString(R.string.Message), "A new version is available.");
        popupDialog.findViewById(R.id.dialog_btn1).setOnClickListener(v -> {
            popupDialog.dismiss();
            // Opens the store listing for this app's package name.
            openSocialLink(this, "market://details?id=" + getPackageName());
        });
        // Kind 69, the forced update, gives the listener mode 1, and kind 70 gives mode 0.
        popupDialog.setOnDismissListener(new PermissionDismissListener(this, kind == 69 ? 1 : 0));
    }

    public final void checkUpdate() {
        popupState = 0;
    }

    /** The activity_dialog_new layout with a title, a message and an OK button that closes it. */
    private Dialog textDialog(String title, String message) {
        // A new dialog on each call; the second button is hidden, and callers that need it show it
        // again, as showConfirmation does.
        Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        dialog.setContentView(R.layout.activity_dialog_new);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
        TextView ok = dialog.findViewById(R.id.dialog_btn1);
        ok.setText(getString(R.string.OK));
        ok.setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.dialog_btn2).setVisibility(View.GONE);
        // It is not shown while the activity is finishing or destroyed, but it is still returned,
        // so callers can attach listeners without a null check.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }
        return dialog;
    }

    /** The magic bonus: its collect button sends CMBR (MagicBonusClickListener). */
    private void showMagicBonus() {
        BaseCollectBinding collect = (BaseCollectBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.magic_box_collect, null, false, null);
        collectDialog = pendingDialog = new Dialog(this, R.style.Theme_Transparent);
        collectDialog.setContentView(collect.getRoot());
        // The listener gets the binding and the time the dialog opened.
        collect.actionButton.setOnClickListener(new MagicBonusClickListener(this, collect, System.currentTimeMillis()));
        collectDialog.show();
    }

    /** The social media reward popup; each platform's button opens its link. */
    public final void showSocialCommunityPopup() {
        // No links loaded yet, or the popup already showing, does nothing, so repeated taps do not
        // stack dialogs.
        if (socialMediaLinks == null || socialDialog != null && socialDialog.isShowing()) {
            return;
        }
        socialMediaConfig = socialMediaLinks;
        socialDialog = new Dialog(this, R.style.Theme_Transparent);
        socialDialog.setContentView(R.layout.social_media_collect_dialog);
        socialDialog.findViewById(R.id.btn_continue).setOnClickListener(new SocialPopupCloseListener(this, true));
        TextView link = socialDialog.findViewById(R.id.txtRewardedValue);
        // Shows the first platform's name, or nothing when the list is empty.
        link.setText(socialMediaConfig.getItems().isEmpty() ? "" : socialMediaConfig.getItems().get(0).getPlatform());
        link.setOnClickListener(new SocialMediaClickListener(this, (byte) 0));
        socialDialog.show();
    }

    public static void openSocialLink(Dashboard dashboard, String link) {
        dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * The video intro before the play-with-friends video mode. Its one caller (SocialPopupCloseListener)
     * never asks for it (its videoIntro is always false), so only the end listener runs.
     */
    public final void playIntro(boolean showPopup, boolean fromPopup, Dismissible listener) {
        listener.dismiss();
    }

    public final void startVideoMode(String roomId) {
        // Both flags are set before DashboardAction 15 runs.
        gameState.pwdVideoModeEnabled = appState.isVideoCall = true;
        runOnUiThread(new DashboardAction(this, 15));
    }

    public final void openDashButton(boolean fromClick) {
        Intent intent = new Intent(this, Chips_free.class);
        intent.putExtra("type", "more");
        open(intent);
    }

    /** Applies the chooseServer reply's config (DashboardResponseCallback). */
    public final void applyConfig(JSONObject reply) throws JSONException {
        JSONObject config = reply.getJSONObject("config");
        // REJOIN is applied only when present, and a missing encKey keeps the current key.
        if (config.has("REJOIN")) {
            appState.rejoinEnabled = config.getBoolean("REJOIN");
        }
        appState.remoteConfigStore.load(config);
        appState.encryptionKey = reply.optString("encKey", appState.encryptionKey);
    }

    public final void startConnection() {
        // The flag is set before the socket connection starts.
        PreferenceManager.connectionStarted = true;
        gameState.socketClient.connectSocket(1);
    }

    /** The remote config arrived: the lobby's flags are applied (ResultRunnable 0). */
    public final void onTaskFinished(boolean activated) {
        try {
            // An empty uiconfig is treated as {}; a malformed one throws before the task is built,
            // so nothing runs.
            String uiconfig = remoteConfig.getString("uiconfig");
            runOnUiThread(new ResultRunnable(this, activated, new JSONObject(uiconfig.isEmpty() ? "{}" : uiconfig), 0));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // The start-up popups follow one another: leaderboard reward, tutorial, social media.
    public final void afterRewardCheck() {
        checkNextPopup();
    }

    public final void checkNextPopup() {
        // The tutorial prompt comes first, only when it is pending and not yet shown; otherwise
        // the social popup when it is enabled; otherwise nothing.
        if (gameState.tutorialPending && !tutorialPromptShown) {
            runOnUiThread(new DashboardUiTask(this, 9));
        } else if (socialMediaLinks != null && socialMediaLinks.isEnabled()) {
            runOnUiThread(new DashboardAction(this, 16));
        }
    }

    public final void continueAfterPopup() {
        checkNextPopup();
    }

    public final void dequeuePopup() {
        hasQueuedPopup = false;
    }

    public final void showQueuedPopup(boolean force) {
        dequeuePopup();
        checkNextPopup();
    }

    public final void showNextPopup(boolean force) {
        showQueuedPopup(force);
    }

    public final void advanceDialogQueue() {
        // Keeps whether a popup was queued, then clears the queue flag.
        dialogQueueActive = hasQueuedPopup;
        dequeuePopup();
    }

    public final void processPendingActions() {
        checkNextPopup();
    }

    public final void runPendingTask() {
        runScheduledTask();
    }

    public final void runScheduledTask() {
        if (delayedRunnable != null) {
            // The delayed run is cancelled and the runnable is run now instead, so it runs only
            // once; the field is cleared afterwards.
            delayHandler.removeCallbacks(delayedRunnable);
            runOnUiThread(delayedRunnable);
            delayedRunnable = null;
        }
    }

    /** Queues a follow-up (a dismissal callback) to run after the current message. */
    public final void queueTask(Dismissible2 task) {
        dialogQueueActive = true;
        // Posted rather than called, so the follow-up runs after the current message; if the
        // screen is destroyed first, onDestroy's removal drops it.
        delayHandler.post(task::dismiss);
    }

    public final void onDialogShown() {
        popupState = 1;
    }

    public final void onChallengeDeclined() {
        gameState.challengePending = false;
    }

    public final void onAdFinished() {
        showAfterInterstitial = false;
    }

    public final void onFullScreenError(int code) {
        onAdFinished();
    }

    /** The lobby's native ad, of the current tier; AdListenerWrapper steps down a tier on failure. */
    public final void reloadAd() {
        String unitId = AppState.getAdUnitId(adState, appState.nativeUnitId);
        // A tier without a unit id, or ads turned off, loads nothing.
        if (unitId == null || !PreferenceManager.isAdsShow()) {
            return;
        }
        // NativeAdListener receives the unit id it was loaded with, and AdListenerWrapper kind 1
        // handles load failures.
        new AdLoader.Builder(this, unitId).forNativeAd(new NativeAdListener(this, unitId))
                .withAdListener(new AdListenerWrapper(this, 1)).build().loadAd(new AdRequest.Builder().build());
    }

    public final void onWebPageReady() {
        gameState.webView.setVisibility(View.VISIBLE);
    }

    public final void onOfferIconLoaded(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
    }

    /** This week's tab of the weekly board is shown again: the board is refreshed as when it opened. */
    public final void onSecondTabShown(LeaderBoardBinding tabs) {
        refreshLeaderboard(tabs);
    }

    public final void scheduleAdAutoScroll() {
        // A running timer is cancelled first, so only one auto-scroll timer is active.
        if (shakeHintTimer != null) {
            shakeHintTimer.cancel();
        }
        // The field keeps the started instance, so the next call or onDestroy can cancel it.
        shakeHintTimer = new DashboardCountdownTimer(this).start();
    }

    public final void selectTab(int tab) {
        // Tab 0 posts kind 9, and any other tab posts kind 8.
        runOnUiThread(new DashboardActionTask(this, tab == 0 ? 9 : 8));
    }

    public final void refreshLeaderboard(LeaderBoardBinding board) {
        board.txtCurrentWeek.setSelected(true);
    }

    public final void refreshTimerView() {
        // Visibility depends only on whether countDownTimer has ever been set, not on whether it
        // is still counting.
        binding.rewardLayout.setVisibility(countDownTimer != null ? View.VISIBLE : View.GONE);
    }

    /** The free-chips timer (DashboardCountdownTimer mode 3); the magic box waits for its end, and reminds of it then. */
    public final void startTimer(long millis) {
        if (countDownTimer != null) {
            // Only one free-chips timer runs at a time, and the magic bonus button is disabled
            // while it does.
            countDownTimer.cancel();
        }
        isTimerActive = true;
        binding.magicBonusButton.setEnabled(false);
        // An RTC alarm at the end time fires NotifyUser with openfrom, so the reminder does not
        // depend on this screen. The same request code and intent mean a new call replaces the
        // earlier alarm.
        getSystemService(AlarmManager.class).set(AlarmManager.RTC, System.currentTimeMillis() + millis, PendingIntent.getBroadcast(this, 4,
                new Intent(this, NotifyUser.class).putExtra("openfrom", true), PendingIntent.FLAG_IMMUTABLE));
        // The started timer is kept so the next call or onDestroy can cancel it.
        countDownTimer = new DashboardCountdownTimer(this, millis, 3).start();
    }

    public final void updateTimer(long start, long chips) {
        updateCoinTimer(start, chips);
    }

    public final void updateCoinTimer(long amount, long chips) {
        runOnUiThread(new DashboardTask3(this, amount, 1));
    }

    public final void tickTimer(int tag) {
        runOnUiThread(new DashboardRunnable(this, 0, (byte) 0));
    }

    public final void setCollectVisible(boolean visible) {
        binding.rewardLayout.setEnabled(visible);
    }

    public final void animateChips(long amount, long chips) {
        runOnUiThread(new DashboardTask3(this, amount, 2));
    }

    public final void showBonus(long bonus) {
        runOnUiThread(new DashboardTask3(this, bonus, 3));
    }

    /** The bonus shows over the balance while its chips fly there; the last one starts the next slot's timer. */
    public final void startFlyAnimation(long amount) {
        runOnUiThread(new DashboardTask3(this, amount, 4));
        // Start and end are the two views' top-left positions within their parent.
        PointF from = new PointF(binding.magicBonusButton.getX(), binding.magicBonusButton.getY());
        PointF to = new PointF(binding.chipsLayout.getX(), binding.chipsLayout.getY());
        for (int i = 0; i < handViews.length; i++) {
            // Each chip flies for 600 ms, starting 80 ms after the previous one. For example, the
            // tenth chip starts at 720 ms and lands at 1320 ms.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600L);
            animator.setStartDelay(i * 80L);
            // The control points (from.x, to.y) and (to.x, from.y) swap the axes to bend the path,
            // and cubicBezier evaluates each axis separately.
            PointF[] points = {from, new PointF(from.x, to.y), new PointF(to.x, from.y), to};
            // Posting each setup puts the animation start after this method returns.
            uiHandler.post(new AnimatorTask(this, animator, i, amount, points, 0));
        }
    }

    public final void saveState() {
        appState.save();
    }

    public final void finishPanel() {
        refreshDashboard();
    }

    public final void dismissPanel(boolean refresh) {
        if (refresh) {
            refreshDashboard();
        }
    }

    /** The server's sync reply (DashboardResponseRunnable 12) stored the account's e-mail: the lobby shows it. */
    public final void syncGoogleAccount(String googleId, String email) {
        dismissLoading(12);
        // Only the e-mail appears in the toast.
        Toast.makeText(this, email, Toast.LENGTH_SHORT).show();
    }

    public final void showToastMessage(String message) {
        toastView.setText(message);
        toastView.setVisibility(View.VISIBLE);
        // Hidden 3 seconds later; a second message in that window is hidden by the first one's
        // pending runnable.
        delayHandler.postDelayed(() -> toastView.setVisibility(View.GONE), 3000L);
    }

    public final int dpToPx(double dp) {
        // Truncates toward zero. For example, 24 dp at density 2.75 gives 66 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /** One coordinate of a cubic Bezier curve at t (the chips' flight path). */
    public final float cubicBezier(float p0, float p1, float p2, float p3, float t) {
        float u = 1 - t;
        // Bernstein form: t = 0 gives p0 and t = 1 gives p3. For example, points 0, 0, 100 and 100
        // at t = 0.5 give 0 + 0 + 37.5 + 12.5 = 50.
        return u * u * u * p0 + 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t * p3;
    }

    /** Milliseconds as HH:MM:SS. */
    public static String formatTime(long millis) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        // Hours are not wrapped at 24. For example, 90,061,000 ms is 90,061 s and formats as
        // 25:01:01.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
