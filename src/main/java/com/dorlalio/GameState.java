package com.dorlalio;

import Model.AdmobState;
import Model.AdmobUnitIds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game's state singleton (GameState.getInstance()): the screen size and the scaling from the
 * 1280x720 design, the typefaces from assets, the values the login reply and settings carry
 * (SessionData fills them), the dialogs the screens share, and number formatting. Screens read
 * its public fields directly.
 */
public final class GameState {

    private static GameState instance;

    public final AppState appState = AppState.getInstance();

    // Screen size in landscape order. Callers read it under several names; all hold the same size.
    public int screenWidth, displayWidth, layoutWidth, gridWidth, baseWidth;
    public int screenHeight, displayHeight, layoutHeight, gridHeight, insetBase;

    // Typefaces from assets, set by attach().
    public Typeface typeface, gameTypeface, gameFont, fontTypeface, boldTypeface;

    public final NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
    public final DecimalFormat decimalFormat = new DecimalFormat("##,##,##,##,##,##,##,##,##,##,##,##,###");

    // The game's socket client under the names the screens give it (they hand it their activity);
    // all are the one client AppState creates.
    public GameSocketClient socketClient = appState.socketClient, billingConnection = socketClient,
            billingConnector = socketClient, connection = socketClient, billing = socketClient,
            adTimerHelper = socketClient;
    public EventTracker eventTracker;
    public TableInfo tableInfo;
    public TableInfo currentTable;
    public final Session session = new Session();
    public final Pending pending = new Pending();
    public final ServerConfig serverConfig = new ServerConfig();
    public final SessionInfo sessionData = new SessionInfo();
    public final StoreData storeData = new StoreData();
    public final StoreInfo storeInfo = new StoreInfo();
    public final TableData tableData = new TableData();
    public final UserData userData = new UserData();

    // Dialogs and buttons of the shared dialogs.
    public Dialog activeDialog, alertDialog, dialog, progressDialog, buyDialog, currentDialog;
    public View buyButton, cancelButton, thirdButton, fourthButton, fifthButton;
    public WebView webView;

    // Account and session values.
    public long chips, chipBalance, chipsBalance, chipsValue, chipsReward, friendsReward, coins, coinBalance,
            displayedCount, hiLowCoins, inviteLimit, bootValue, discountPercent;
    public String userId = "", uniqueId = "", userPic = "", picPrefix = "", token = "", message = "",
            giftCode = "", selectedAvatar = "", avatarImage = "", avatarUrl = "", avatarKey = "",
            categoryId = "", nknTableId = "", norTableId = "";
    public long nknEntryChips, norEntryChips;
    // The lucky draw's card price and extras, games for a free card, and the user's lucky win.
    public long luckyCardAmount, extraAmount;
    public int requiredGames;
    public JSONObject luckyWinner = new JSONObject();
    public boolean luckyWinnerPending;
    public int newUser, unreadCount, listState, onboardingStep, pendingSpin, freePlays, freePlaysLeft,
            freePlayCount, firstFewGames, sessionTracking;
    public final ArrayList chipTables = new ArrayList();
    public ArrayList chipPurchases = new ArrayList(), bundlePurchases = new ArrayList(),
            emotePurchases = new ArrayList(), itemPurchases = new ArrayList();
    public final ArrayList whitelistedUids = new ArrayList();
    public JSONArray magicBoxRewards = new JSONArray();
    public long sessionStartTime, storedTime;

    // Addresses.
    public String baseUrl = "", imageBaseUrl = "", assetBaseUrl = "", appUrl = "", shareUrl = "",
            webUrl = "", loadedUrl = "", appVersion = "", appNewVersion = "", minVersion = "0";

    // Encryption of reported events.
    public String secretKey = "";
    public byte[] iv = new byte[16];

    // Flags and values from the login reply (SessionData.parseLoginResponse).
    public boolean isWhitelistedUser, controlsEnabled, tcEnabled, hasDailyBonus, hasCwwr, ldcw, wla;
    public byte trackingFlag, trackFlag;
    public int adTime, lvcCounter, pperCounter, userUnlockVideoPoker, userUnlockSlot,
            userUnlockTournament, userUnlockKnockout;
    public long rfc, timerCdt, timerHitSpread, timerText, timerBvc, timerPfpb, timerPftcb, timerPfpo,
            timerTcdbu, timerTcdou;
    public String rfl = "", psbi = "", benefitsJson = "", benefitsListJson = "{}", levelJson = "{}",
            vipLevelsJson = "", vipName = "";

    // Values from the settings reply (SessionData.parseSettings).
    public boolean playWithFriend, exitToLobby, afdnv, dailyAsyncTask, showBvCategory, slotPromo, isStoreOffer;
    public int ifbc, ww1r, ww2r, ww3r, levelUpVipBonus, rst, rstRemaining, closeResultScreen, stt,
            vipDiscount, unlockVideoPoker, unlockSlot, unlockTournament, unlockKnockout;
    public long ifr, sb, ifl, exOff, hiLowStartFree, hiLowFreeMultiplier, hiLowMultiFree, hiLowStartPaid,
            hiLowPaidMultiplier, hiLowMultiPaid, lowBase, highBase;
    public int lowSteps, highSteps;
    public double lowMultiplier, highMultiplier;
    public String av = "", rabu = "", bu = "", fbLike = "";

    // Dashboard and screen state.
    public boolean showNativeAds, showExtraButton, showOptionalButton, playWithFriendEnabled,
            playWithFriendTagEnabled, audioMode, videoCallMode, pwdVideoModeEnabled, mediaCallEnabled,
            autoMode, noChips, challengePending, tutorialPending, tutorialEnabled, tutorialCompleted,
            pendingTutorial, hasSeenTutorial, showPopup, isInGame, isInTable, isPlaying, playing, isIdle,
            isRequestPending, isConnected, isReady, isReconnect, isSpinAvailable,
            bonusPending, socialMediaOpened, dashboardHidden, suppressDashboardUpdate, forceUpdate, cancelable,
            offerEnabled, offerAvailable, ignoreMaintenance, skipMaintenance,
            maintenanceActive, maintenanceDone, maintenanceOpen, serverReady, isKnockoutRunning, isKnockoutShown,
            skipResume;
    public long freeBonusChips, freeBonusStatus, userChips;
    // Length of the table banner animations, in ms.
    public long animationDuration = 1000L;
    public int rateUsCounter;
    public String offerHeader = "";

    /** Nested holders of the server's JSON blocks. */
    public static final class Pending {
        public String url = "", data = "";
    }

    public static final class ServerConfig {
        public JSONObject offerData = new JSONObject(), popupData = new JSONObject(), featuredData = new JSONObject(),
                storeOffers = new JSONObject();
        public long maintenanceTime;
    }

    public static final class SessionInfo {
        public JSONObject matchInfo = new JSONObject();
        public String offerData = "", storeData = "";
    }

    public static final class StoreData {
        public JSONObject storeJson = new JSONObject();
    }

    public static final class StoreInfo {
        public JSONObject data = new JSONObject();
    }

    public static final class TableData {
        public JSONArray tableList = new JSONArray();
    }

    public static final class UserData {
        public JSONObject prefs = new JSONObject();
        public String profilePictureUrl = "";
        public boolean popupBlocked;
    }

    /** The table session: results are shown only while it is active. */
    public static final class Session {
        public boolean active = true;

        public boolean isActive() {
            return active;
        }
    }

    private GameState() {
        // System metrics need no context; attach() refines them with the activity's display.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        setScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    public static synchronized GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    /** The user's values (unique id, picture) live on the same singleton. */
    public static GameState getState() {
        return getInstance();
    }

    /**
     * Takes the screen size from the activity's display and loads the typefaces from its assets:
     * PoetsenOne for titles and text, Arista for the game font.
     */
    public void attach(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        setScreenSize(metrics.widthPixels, metrics.heightPixels);
        try {
            typeface = Typeface.createFromAsset(activity.getAssets(), "font/PoetsenOne_Regular.ttf");
            gameFont = Typeface.createFromAsset(activity.getAssets(), "font/Arista2_0.ttf");
        } catch (RuntimeException e) {
            // A missing font file leaves the default typeface.
            typeface = Typeface.DEFAULT;
            gameFont = Typeface.DEFAULT;
        }
        gameTypeface = typeface;
        fontTypeface = typeface;
        boldTypeface = Typeface.create(typeface, Typeface.BOLD);
    }

    // The longer side is the width: the game is played in landscape.
    private void setScreenSize(int width, int height) {
        int w = Math.max(width, height);
        int h = Math.min(width, height);
        screenWidth = displayWidth = layoutWidth = gridWidth = baseWidth = w;
        screenHeight = displayHeight = layoutHeight = gridHeight = insetBase = h;
    }

    /** A width on the 1280 design scaled to this screen. */
    public int scaleWidth(int width) {
        return screenWidth * width / 1280;
    }

    /** A height on the 720 design scaled to this screen. */
    public int scaleHeight(int height) {
        return screenHeight * height / 720;
    }

    public float scaleTextSize(int size) {
        return screenWidth * size / 1280f;
    }

    public int getScaledSize(int size) {
        return scaleWidth(size);
    }

    public static int getViewCenterX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0] + view.getWidth() / 2;
    }

    public static int getViewCenterY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1] + view.getHeight() / 2;
    }

    public static boolean isActivityActive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The device plays sounds: its ringer is in normal mode. */
    public static boolean isSoundOn(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    /** Chips with US grouping below a million, compacted (1.5M) above. */
    public String formatChips(long value) {
        return appState.formatNumber(value);
    }

    public String formatAmount(long value) {
        return formatChips(value);
    }

    public String formatCoins(long value) {
        return formatChips(value);
    }

    public String formatCount(long value) {
        return formatChips(value);
    }

    public String formatReward(long value) {
        return formatChips(value);
    }

    public String formatNumber(long value) {
        return formatChips(value);
    }

    /** Prices of store items, with US grouping. */
    public String formatDuration(int value) {
        return numberFormat.format(value);
    }

    /** Always compacted: 2,000,000 gives "2M". */
    public String formatCompact(long value) {
        return appState.formatLargeNumber(value);
    }

    public static String formatUsername(String name) {
        return name.trim();
    }

    public String formatName(String name) {
        return formatUsername(name);
    }

    /** A picture path from the server made absolute on the image host; full URLs stay as they are. */
    public String getImageUrl(String path) {
        return path.contains("http") ? path : imageBaseUrl + path;
    }

    /** An uploaded avatar lives on the game host; the built-in ones are full addresses. */
    public String getAvatarUrl(String path) {
        return path.contains("uploads") ? baseUrl + path : path;
    }

    public String getPictureUrl(String path) {
        return getImageUrl(path);
    }

    public String buildUrl(String path) {
        return getImageUrl(path);
    }

    /** Fetches the token reply from the url (blocking: background threads only). */
    public String decodeToken(String url) {
        return AppState.fetchText(url);
    }

    /** Reports a spinner purchase order to the server (GSD event). */
    public static void saveOrder(String spinnerId, int isPreview, String orderId, String inAppId, String tag)
            throws org.json.JSONException {
        AppState.trackSpinEvent(spinnerId, isPreview, orderId, inAppId, tag);
    }

    /** Opens the pending offer page in the web offer screen. */
    public void redirect(Activity activity) {
        Intent intent = new Intent(activity, WebActivitythree.class);
        intent.putExtra("url", pending.url);
        AppState.startActivitySafely(activity, intent);
        activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
    }

    /** Opens the special offer the settings reply holds. */
    public void showOffer(BaseActivity activity) {
        appState.openSpecialOffer(activity);
    }

    /** Shows the shared message dialog; the callback receives the pressed button. */
    public void showDialog(Activity activity, String type, String title, String msg, int buttons, String left,
            String middle, String right, StatusListener2 callback) {
        appState.showDialog(activity, type, title, msg, buttons, left, middle, right, callback);
    }

    public void showAlert(Activity activity, String type, String title, String msg, int buttons, String left,
            String middle, String right, StatusListener2 callback) {
        showDialog(activity, type, title, msg, buttons, left, middle, right, callback);
    }

    // The app-open ad watcher's settings (AppOpenManager): its unit ids (the app state's, which no
    // reply fills, so the watcher asks for no ad), ads on and held back, the launches so far.
    public AdmobUnitIds appOpenAdUnits = appState.appOpenAdIds;
    public boolean adsEnabled, adsSuppressed;
    public int launchCount;

    public String getAdUnitId(AdmobState state, AdmobUnitIds ids) {
        return AppState.getAdUnitId(state, ids);
    }

    /** The lobby's popups still to show before an app-open ad may cover it; none is queued here. */
    public int getPendingPopupCount() {
        return 0;
    }

    /**
     * Brackets a change of the tutorial's flags (New_tutorial). The flags live in this state and are
     * read from it, and the report goes out as it is made, so there is nothing more to keep.
     */
    public void beginUpdate() {
    }

    public void endUpdate() {
    }

    /** A returning user's state comes with the login reply; nothing is kept to refresh. */
    public void refreshState() {
    }

    // Table timers the screen's runnables keep here: the next game's start countdown, and the
    // collect bonus countdown with the index of its label.
    public int countdownSeconds, collectIndex;
    public long collectRemaining;
    // A table is being left: set when a screen leaves the table flow, read by the table's back key.
    public boolean exitPending;
    // The table's round and seat flags the table runnables read: a round running, the lobby told of the
    // table, the user hosting it, the tap hint shown, and one back-button reset skipped.
    public boolean roundActive, tableNotified, isHost, showTapHint, suppressBackReset, suppressFriendReset;

    // The lobby's state as its refresh and its dialog listeners read it: level and counters,
    // badges and hidden buttons (1 hides), the deal and weekly-winner popups, the texts shown once,
    // and the flags of a lobby step in progress.
    public long level, xp, gems, bonusChips, rewardChips;
    public int levelProgress, counterValue, notificationCount, requestCount, offerHidden, slotHidden,
            eventHidden, eventActiveFlag;
    public boolean hasNotifications, finishDashboard, extraFeatureEnabled, extraFeatureUsed, eventActive,
            showDealPopup, showRewardBadge, showWeeklyBadge, weeklyBadgeHidden, dashboardReady, gameInProgress,
            dialogShowing, isBusy, isRewardPending, secondaryPanelShown, sessionActive, saveProgressPrompted;
    public String dealData = "{}", pendingMessage = "", pendingNotice = "";
    public JSONObject userProfile = new JSONObject();
    public JSONArray pendingRewards = new JSONArray();
    public final WeeklyWinner weeklyWinner = new WeeklyWinner();

    /** This week's winner waiting to collect: the id is empty while there is none. */
    public static final class WeeklyWinner {
        public String userId = "";
    }

    public void showAlertDialog(Activity activity, String type, String title, String msg, int buttons, String left,
            String middle, String right, StatusListener2 callback) {
        showDialog(activity, type, title, msg, buttons, left, middle, right, callback);
    }

    public long parseTimestamp(String time) {
        return appState.parseTimestamp(time);
    }

    /**
     * Brackets the save-progress prompt's flag (saveProgressPrompted), which lives in this state;
     * nothing reads it back from elsewhere, so there is nothing more to keep or send.
     */
    public void updateSaveState() {
    }

    public void syncSaveState() {
    }
}
