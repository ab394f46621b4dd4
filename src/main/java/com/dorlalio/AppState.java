/*
 * Holds the app-wide state that the screens and the socket code share, as one AppState reached
 * through getInstance, which creates it on first use under a class lock. Field initialisers create
 * the socket client, holders and lists; the instance block registers the object with
 * GameSocketClient; the constructor builds the ConnectionWatcher and the login-reply SessionData.
 * Static helpers format chip amounts, fetch text over HTTP, test whether the app is in front and
 * fill shuffled draw lists. Instance methods size the screen, build and show the shared dialogs,
 * and run the countdown and tick timers. Many fields and methods are further names for one object
 * or one helper.
 */
package com.dorlalio;

import Model.AdmobState;
import Model.AdmobUnitIds;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.safedk.android.utils.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class AppState {

    /**
     * Written only by getInstance. shareSnapshot reads it directly, so getInstance must have run
     * before a snapshot is shared.
     */
    public static volatile AppState instance;
    public BaseActivity activityRef;
    public String accountId;
    public String displayName;
    public String baseUrl;
    public String serverHost;
    public String socketUrl;
    public String storeUrl;
    public String shareUrl;
    public String referralCode;
    public String[] tagList;
    public boolean isLoggedIn;
    public long lastActionTime;
    public int selectedTab;
    public int selectedGame;
    public AdmobUnitIds bannerAdIds;
    public String tableId = "";
    public int roomId;
    public int seatIndex;
    public int betIndex;
    public int gameType;
    public int playerCount;
    public int roundCount;
    /**
     * Replaced by startCountdown, which cancels the running one first, so at most one countdown
     * started through this field keeps running.
     */
    public CountTimer countdownTimer;
    public int screenWidth;
    public int realScreenHeight;
    public int realScreenWidth;
    public AdmobUnitIds interstitialAdIds;
    public LoadingDialog adHelper;
    public AdmobUnitIds rewardedAdIds;
    public TextView chipsText;
    public AdmobUnitIds nativeAdIds;
    public AdmobUnitIds appOpenAdIds;
    public TextView coinsText;
    public TextView levelText;
    public TextView nameText;
    public TextView timerText;
    public WebView webView;
    public TextView rewardText;
    public Typeface robotoRegular;
    public Typeface typefaceRegular;
    /**
     * showDialog sets this to the same Dialog as diLog, so it points at the latest alert and not
     * at a separate loading view.
     */
    public Dialog loadingDialog;
    public SoundPlayer soundPlayer;
    /**
     * The dialog built by showPurchaseDialog. A new call dismisses the old one before building the
     * next, so one receipt shows at a time.
     */
    public Dialog purchaseDialog;
    public LinearLayout chipsLayout;
    /**
     * The alert currently built by showDialog. Each call dismisses it before making the next one,
     * so only one such alert is open at once.
     */
    public Dialog diLog;
    public ImageView closeButton;
    public TextView btn_no;
    public TextView btn_yes;
    public TextView btn_cancel;
    public int screenHeight;
    /**
     * Started by startTickTimer and stopped by stopTickTimer. Its task runs on the Timer's own
     * background thread, not on the main thread.
     */
    public Timer tickTimer;
    public boolean isPaused;
    public int retryCount;
    public int pendingCount;
    public String userToken = "";
    public String userGuid = "";
    public String userCountry = "";
    public String multiOfferUrl = "";
    public String language = "";
    public String previousLanguage = "";
    public String socialId = "";
    public String sessionName = "";
    public String sessionId = "0";
    public String deviceModel = "";
    public String deviceBrand = "";
    public String logoUrl = "";
    public String serverTimestamp = "";
    public String adType = "";
    public String preferenceData = "";
    public String screenResolution = "1024x768";
    public String checkUrl = "";
    public String logFlag = "";
    public String packageName = "";
    public String appVersion = "1.0";
    public String osVersion = "4.2";
    public String sharedText = "";
    public String lotteryProbs = "";
    public String lotteryPercent = "";
    public String profilePicUrl = "";
    public String megaLimit = "";
    public String referrer = "";
    public String campaignName = "";
    public String installSource = "";
    public String advertisingId = "";
    public String fcmToken = "";
    public String lastMessage = "";
    public final ArrayList friendList = new ArrayList<>();
    public final ArrayList inviteList = new ArrayList<>();
    public final ArrayList giftList = new ArrayList<>();
    public final ArrayList requestList = new ArrayList<>();
    public boolean isGuest = false;
    public boolean isFbConnected = false;
    public boolean isGoogleConnected = false;
    public boolean soundEnabled = true;
    public boolean flag6 = false;
    public boolean isVip = false;
    public boolean isNewUser = false;
    public boolean isTutorialDone = false;
    public boolean isDailyBonusShown = false;
    public boolean isWheelShown = false;
    public boolean isOfferShown = false;
    public boolean isRateShown = false;
    public boolean musicEnabled = true;
    public boolean isInGame = false;
    public boolean vibrationEnabled = true;
    public boolean isReconnecting = false;
    public boolean isSocketConnected = false;
    public boolean isLoginInProgress = false;
    public boolean isPurchaseInProgress = false;
    public boolean isAdShowing = false;
    public boolean notificationsEnabled = true;
    public boolean chatEnabled = true;
    public boolean isChatOpen = false;
    public boolean canShowAds = true;
    public boolean isAppInBackground = false;
    public boolean isLeaderboardOpen = false;
    public boolean isStoreOpen = false;
    public boolean isProfileOpen = false;
    public boolean isSettingsOpen = false;
    public boolean isInboxOpen = false;
    public boolean isGiftOpen = false;
    public boolean isMissionOpen = false;
    public boolean isTournamentOpen = false;
    public boolean isKnockoutOpen = false;
    public boolean isSlotOpen = false;
    public boolean isVideoPokerOpen = false;
    public boolean isClubOpen = false;
    public boolean isFriendsOpen = false;
    public boolean isSpinAvailable = false;
    public boolean isHourlyBonusAvailable = false;
    public boolean isMagicBoxAvailable = false;
    public boolean isCashbackAvailable = false;
    public boolean showTips = true;
    public boolean isFirstPurchaseDone = false;
    public boolean isPiggyBankFull = false;
    public boolean isLevelUpPending = false;
    public boolean isRewardPending = false;
    public boolean isRejoinPending = false;
    public boolean autoRefresh = true;
    public boolean showPopups = true;
    public boolean isDataLoaded = false;
    public boolean showBanner = true;
    public boolean showInterstitial = true;
    public boolean isRewardedLoaded = false;
    public boolean isInterstitialLoaded = false;
    public boolean isBannerLoaded = false;
    public boolean isNativeLoaded = false;
    public boolean isAppOpenLoaded = false;
    public boolean isAdInitialized = false;
    public boolean showRewarded = true;
    public boolean showNative = true;
    public boolean showAppOpen = true;
    public boolean canClaim = true;
    public boolean isClaimInProgress = false;
    public boolean isLogoutInProgress = false;
    public boolean isUpdateAvailable = false;
    public boolean isForceUpdate = false;
    public boolean isMaintenance = false;
    public boolean isBlocked = false;
    public boolean isDeepLinkPending = false;
    public boolean isNotificationPending = false;
    public boolean isShareInProgress = false;
    public boolean isInviteInProgress = false;
    public boolean isEventActive = false;
    public boolean isSaleActive = false;
    public boolean isSeasonPassActive = false;
    public boolean isStreakActive = false;
    public final byte[] sessionBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * trackTimerSpin reports only while this is 1.
     */
    public byte spinTimerMode = 0;
    public byte adMode = 0;
    public long serverTimeOffset = 0L;
    public long lastSyncTime = 0L;
    public long leaderboardRefreshSec = 60L;
    public long sessionTimeoutSec = -1L;
    /**
     * An elapsedRealtime reading in milliseconds. trackTimerSpin reports the whole seconds since
     * it; if left at 0, that figure counts from boot.
     */
    public long timeVipThreadStart = 0L;
    public long lastPingTime = 0L;
    public long lastPongTime = 0L;
    public long lastSpinTime = 0L;
    public long lastAdTime = 0L;
    public long lastRewardTime = 0L;
    public long clickDelayMs = 500L;
    public long lastClickTime = 0L;
    public long minBet = 100L;
    public long defaultBet = 100L;
    public long currentBet = 0L;
    public long betStep = 50L;
    public long maxBetMultiplier = 100L;
    public long adIntervalCount = 4L;
    public long rewardedIntervalCount = 4L;
    public long interstitialGap = 2L;
    public long rewardedGap = 2L;
    public long socketTimeoutMs = 5000L;
    public long lastInterstitialTime = 0L;
    public long animShortMs = 250L;
    public long animMediumMs = 300L;
    public long animLongMs = 1000L;
    public long toastDurationMs = 2000L;
    public long dealDelayMs = 500L;
    public long flipDelayMs = 500L;
    public long chipMoveMs = 400L;
    public long fadeMs = 300L;
    public long scaleMs = 250L;
    public int playerLevel = 0;
    public int maxPlayers = 10;
    public int currentRound = 0;
    public int winCount = 0;
    public int lossCount = 0;
    public int gamesPlayed = 0;
    public int volume = 100;
    public int vipLevel = 0;
    public int vipPoints = 0;
    public int unreadMessages = 0;
    public int pendingGifts = 0;
    public int friendRequests = 0;
    public int missionCount = 0;
    public int achievementCount = 0;
    public int dailyStreak = 0;
    public int spinCount = 0;
    public int adsWatched = 0;
    public int adsToday = 0;
    public int reconnectDelayMs = 5000;
    public int tutorialStep = 0;
    public int currentMode = 0;
    public int selectedTable = 0;
    public int selectedRoom = 0;
    public int selectedSeat = 0;
    /**
     * Per-mode counters that checkUnlockMode raises after it opens an unlock screen: count22 for
     * video poker, count23 for slot, count24 for tournament and count25 for knockout. Each screen
     * opens only while its counter is 0, and checkUnlockMode itself never lowers them.
     */
    public int count22 = 0;
    public int count23 = 0;
    public int count24 = 0;
    public int count25 = 0;
    /**
     * The mode numbers checkUnlockMode compares currentMode with: 3 opens slot, 5 video poker, 6
     * tournament and 4 knockout.
     */
    public int fiveValue = 5;
    public int threeValue = 3;
    public int sixValue = 6;
    public int fourValue = 4;
    public int maxRetryCount = 10;
    public JSONArray bannerList = new JSONArray();
    public JSONArray tickerList = new JSONArray();
    /**
     * Fixed to the US locale, so amounts below a million are grouped with commas, such as
     * "999,999", whatever the device language.
     */
    public final NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
    /**
     * DecimalFormat uses the interval after the last comma as its grouping size, so this pattern
     * groups by threes, as in 1,234,567, despite the two-digit groups written before that comma.
     */
    public final DecimalFormat groupedFormat = new DecimalFormat("##,##,##,##,##,##,##,##,##,##,##,##,###");
    public boolean isSharing = false;
    public boolean isCapturing = false;
    public final ArrayList spinResults = new ArrayList<>();
    /**
     * shouldShowMagicBoxAd draws from the front of this list and refills it with ten shuffled
     * entries when it runs empty.
     */
    public final ArrayList magicBoxAdList = new ArrayList<>();
    public final ArrayList rewardQueue = new ArrayList<>();
    public final ArrayList bonusQueue = new ArrayList<>();
    public final ArrayList popupQueue = new ArrayList<>();
    public final ArrayList toastQueue = new ArrayList<>();
    /**
     * Reset to 1 by each call to startTickTimer.
     */
    public long tickCount = 1L;
    public boolean isTimerRunning = false;
    /**
     * Parallel to vipLevelIcons: the name at index i goes with the icon at index i.
     * showPurchaseDialog matches the reply's "_lvl" against these spellings, ignoring case, so the
     * two arrays must keep the same order and length.
     */
    public final String[] vipLevelNames = new String[]{"Garnet", "Pearl", "Emerald", "Topaz", "Blue Sapphire", "Coral",
            "Ruby", "Diamond", "Cat's Eye", "Yellow Saphhire"};
    public final int[] vipLevelIcons = new int[]{R.drawable.v_icn_vip_garnet, R.drawable.v_icn_vip_badgeblue_pearl,
            R.drawable.v_icn_vip_badgeblue_emerald, R.drawable.v_icn_vip_badge_topaz,
            R.drawable.v_icn_vip_badgeblue_sapphire, R.drawable.v_icn_vip_badgeblue_coral,
            R.drawable.v_icn_vip_badgeblue_rubby, R.drawable.v_icn_vip_badgeblue_diamond,
            R.drawable.v_icn_vip_badgeblue_eye, R.drawable.v_icn_vip_badgeblue_saphhire};
    public String dialogTitle = "";
    /**
     * Set only in the constructor, after the watcher's fields are filled.
     */
    public final ConnectionWatcher connectionWatcher;
    /**
     * The same SessionData as profileParser. The constructor fills it and stores it under both
     * names.
     */
    public final SessionData eventData;

    // The socket session's state: the shared socket holder, what chooseServer delivers (server
    // address, key material, config) and what the socket code reads and sets.
    public final GameSocketClient socketClient = new GameSocketClient();
    /**
     * connection and gameSocketClient are final and hold the same object as socketClient, so any
     * of the three reaches one socket session.
     */
    public final GameSocketClient connection = socketClient;
    public final GameSocketClient gameSocketClient = socketClient;
    public String serverUrl = "";
    public String encryptionKey;
    public String aesKey;
    public byte[] aesIv;
    /**
     * Takes appVersion's value ("1.0") when the object is built. Later changes to appVersion do
     * not follow.
     */
    public String latestVersion = appVersion;
    public String clientVersion;
    public boolean maintenanceMode;
    public boolean online = true;
    public boolean shuttingDown;
    public boolean suppressReconnect;
    public boolean reconnecting;
    public int idleCount;
    public int disclosureState;
    public boolean isDashboardOpen;
    public int dashboardState;
    public final ArrayList<String> queuedMessages = new ArrayList<>();
    /**
     * The constructor gives its JSON fields empty objects before it also stores it as eventData.
     */
    public final SessionData profileParser = new SessionData();
    public final ArrayList<HashMap<String, String>> chipList = new ArrayList<>();
    public String nknEntryId = "";
    public String norEntryId = "";
    public long nknEntryChips;
    public long norEntryChips;
    public long coins;
    public long gpgcChips;
    public boolean gpgcSuccess;
    public boolean gpgcFailed;
    public boolean firstDay;
    public boolean tableActive;
    public boolean tableReady;
    public boolean tableLocked;
    public boolean playingScreenOpen;
    public boolean levelUp;
    public boolean rewardFlag;
    public boolean refreshPending;
    public boolean msgIconVisible;
    public boolean eiptReceived;
    public boolean dataJsonReady;
    public boolean popupShown;
    public boolean popupQueued;
    public boolean pendingPopup;
    public boolean showPopupAfter;
    public boolean shareFlag;
    public boolean skipPopup;
    public int tableCount;
    public int rejoinState;
    public int rateUsCount;
    public int ftpValue;
    public int ftpBackup;
    public int dfhlCount;
    public int dsclCount;
    public int rwdValue;
    public int ofcCount;
    public int gcmCount;
    public int notificationCount;
    public int levelCount;
    public int levelBonus;
    public int progressPercent;
    public String uniqueId = "";
    public String adPackJson;
    public String IFRJson;
    public String regiftJson;
    public String eiptPayload;
    public String dataJson;
    public String gvtJson;
    public String failMessage;
    public String webAltLink = "";
    public String tierLevel;
    public String[] achievementIds;
    public JSONArray allTimeHighList;

    // What the screens read from the shared state, under the names they use. Names for one value
    // share it: the typefaces are set together in Login.initViews, the dialogs in showDialog and
    // showPurchaseDialog, the picture URL with the profile reply (ScreenMessageHandler 1004).
    public Typeface titleFont, typeface, font, mainTypeface, gameFont, appTypeface, primaryTypeface, gameTypeface,
            buttonTypeface, bodyFont, secondaryTypeface;
    /**
     * Three more final names for socketClient; all of them reach the same client.
     */
    public final GameSocketClient billingConnection = socketClient, gameSocket = socketClient, tracker = socketClient;
    public Dialog activeDialog, dialog, alertDialog, currentDialog, globalDialog, waitDialog, progressDialog,
            exitDialog, primaryDialog, secondaryDialog, errorDialog;
    public WebView sharedWebView;
    public BaseActivity baseActivity, currentActivity;
    public AdmobUnitIds nativeUnitId = nativeAdIds, appOpenUnitId = appOpenAdIds,
            interstitialUnitId = interstitialAdIds, rewardedUnitId = rewardedAdIds;
    public TableInfo currentTable, tableInfo;
    /**
     * The same list object as chipList. Adding to or clearing either name changes both.
     */
    public final ArrayList<HashMap<String, String>> tableList = chipList;
    /**
     * These share the arrays of vipLevelNames and vipLevelIcons, so the name-to-icon order holds
     * under these names too.
     */
    public final String[] tierNames = vipLevelNames;
    public final int[] tierDrawables = vipLevelIcons;
    public final ArrayList<String> specials = new ArrayList<>();
    public final ArrayList<Integer> launchAppOpenList = new ArrayList<>(), firstFewGamesQueue = new ArrayList<>(),
            adProbabilityQueue = new ArrayList<>();
    public final ArrayList chatHistory = new ArrayList();
    // The chat screen's ready lines, one tap each.
    public String[] quickMessages = {"Hello!", "Good luck!", "Nice move!", "Well played!", "Thanks!", "Good game!"};
    /**
     * timerConfig starts as the same array as rewardSlots. Neither field is final, so assigning a
     * new array to one separates them.
     */
    public JSONArray rewardSlots = new JSONArray(), timerConfig = rewardSlots;
    // The store reply (CSNEW) the screens keep to open the Store without asking again, one holder
    // under every name they give it; the offer and settings blocks have their own.
    public final Holder storeInfo = new Holder(), storeData = storeInfo, storeState = storeInfo,
            serverConfig = storeInfo, storeConfig = storeInfo, roomInfo = storeInfo, sessionData = storeInfo,
            pending = storeInfo, pendingData = storeInfo;
    /**
     * offerDetails and profile are final and share offerResponse, so the offer block has one
     * holder under three names.
     */
    public final Holder offerResponse = new Holder(), offerDetails = offerResponse, profile = offerResponse;
    /**
     * Five separate holders, each with its own empty JSON fields.
     */
    public final Holder knockoutConfig = new Holder(), productCache = new Holder(), userInfo = new Holder(),
            soundSettings = new Holder(), remoteConfigStore = new Holder();
    public final Session sessionManager = new Session();
    public final OfferData offerData = new OfferData();
    /**
     * serverVersion, gameVersion and appVersionName take the values of latestVersion and
     * appVersion at construction; they are separate strings after that.
     */
    public String photoUrl = "", avatarPath = "", imageBaseUrl = "", profilePictureBaseUrl = "", urlBase = "",
            resourceBaseUrl = "", resourceFileName = "", defaultAvatarUrl = "", webUrl = "",
            playerId = "", planType = "", offerImageUrl = "", offerTitle = "", dealJson = "", promoJson = "",
            userData = "", userStats = "{}", linkUrl = "", currentVersion, serverVersion = latestVersion,
            gameVersion = appVersion, appVersionName = appVersion, configJson, deepLinkId, authToken, variantId,
            selectedFriendId, moreGamesJson, secondaryImage, vipLevelName, utmContent;
    public int chips1, chips2, chips3;
    public long chips, giftChips, baseChips, chipsAmount, winnerChips, chipsThreshold, chipThreshold, walletBalance,
            countValue, hiloCoins, wonChips, dealTotal, dealProgress, soldCount, totalCount, lastUpdate,
            rewardTimeMillis, rewardRemainingMillis, timerStart;
    public int rewardIndex, bonusAmount, pendingInviteCount, pendingRequests, pendingJoinCount, unreadCount,
            chatState, joinState, pendingMode, giftMode, trackingMode, loginMode, loginStep, pendingState,
            pendingCardIndex, rateStatus, status, challengeCount, slotMachineUnlocked, slotUnlockLevel, savedValue,
            timerSeconds, maintenanceCounter, tutorialFlag;
    public boolean isTournament, isKnockDown, inGame, playing, isOnTable, buttonClicked, canOpenDialog,
            fullScreenAdShown, interstitialShown, adShowing, adInProgress, adPending, rewardedShowing, rewardActive,
            showingAppOpenAd, trackingEnabled, winnerScreenPending, resumeNeeded, isReady, rejoinPending, rejoinEnabled,
            isVideoCall, isAudioOnly, offerReady, offerActive, knockoutAvailable, knockoutUnlocked, dirty,
            closeMiniGames, tournamentActive, tournamentLost, leavingTournament, leavingTable, offerTimerFinished,
            weeklyTimerActive, sessionActive, restartRequested, isConnected, openedFromPlay, giftVisible,
            openingTable, launchFromDeepLink, loggedIn, loggingIn, loginHandled, needsRefresh, lobbyOpen,
            showWelcome, showMiniGameTutorial, suppressBackReset, suppressFriendReset, gameRunning, matchPending,
            waitingForServer, tutorialStarted, exiting, isTableMode, isExiting,
            adsInPlayWithFriends, showExitButton, isPendingGpm, feedbackEnabled, timerRunning, coinsBusy,
            hasMessages, loginFormRequired, resetPending, tableShowing, fromDashboard, hideWaiting, isResuming,
            paused, animating, countAnimating, saleOfferActive, bannerHidden, showPromo, promoShown, isWaiting,
            forceUpdate, tableJoined, inviteActive, offlineMode, roomFull, moreGamesPending, isSessionReady,
            joinViaPlayingScreen, forwardToPlaying, isPending, ready, pendingRequest, musicPaused, challengeOn;
    // Checked by the screens before they open the maintenance screen, each under its own name.
    public boolean maintenanceActive, maintenanceShown, maintenancePending, skipMaintenance, maintenanceDisabled,
            maintenanceHandled, maintenanceBypassed, maintenanceDone, maintenanceOff, maintenanceOpen, connected;
    public TextView digit0View, digit1View, digit2View, digit3View, hrView, minView, timerDigit0, timerDigit1,
            timerDigit2, timerDigit3;

    {
        // Runs for each new AppState after the field initialisers and before the constructor body.
        // GameSocketClient.gameState therefore points at the most recently built instance, even
        // one built outside getInstance.
        GameSocketClient.gameState = this;
    }

    /** Fetches a URL's text (blocking), at the address the server setting gives. */
    public final String loadData(String url) {
        return fetchText(DownloadRequestFactory.resolve(url));
    }

    /**
     * Gives the same result as isAppInForeground.
     */
    public static boolean isForeground(Context context) {
        return isAppInForeground(context);
    }

    /**
     * Builds the ConnectionWatcher with its start values and registers this object in the
     * watcher's static appState field. It then prepares the login-reply SessionData.
     * connectionWatcher and eventData are final and are set only here.
     */
    public AppState() {
        new ArrayList<>();
        new JSONObject();
        new DecimalFormat("###,###,###,###,###,###,###,###,###,###,###,###,###");
        new ArrayList<>();
        new ArrayList<>();

        // The watcher starts stopped and unpaused, with a 5000 ms interval, five retries and a 600
        // ms delay. Its runnable and listener are built around this same watcher.
        ConnectionWatcher watcher = new ConnectionWatcher();
        watcher.running = false;
        watcher.paused = false;
        watcher.retryCount = 0;
        watcher.lastSentAt = 0L;
        watcher.lastReceivedAt = 0L;
        watcher.startedAt = 0L;
        watcher.timer = new Timer();
        watcher.timerTask = null;
        watcher.intervalMs = 5000L;
        watcher.maxRetries = 5;
        watcher.delayMs = 600L;
        watcher.reconnecting = false;
        watcher.pingRunnable = new ConnectionRunnable(watcher, 0);
        watcher.handlerCallback = new ConnectionCallback(0);
        watcher.listener = new ConnectionListener(watcher);
        // A static link, like GameSocketClient.gameState, so the last AppState built is the one
        // the watcher sees.
        ConnectionWatcher.appState = this;
        connectionWatcher = watcher;

        // The event blocks of the login reply: the one SessionData the socket code fills.
        SessionData data = profileParser;
        // Fresh empty objects, so checks such as extPromptJson.length() > 0 start out false and
        // never meet null.
        data.dataArray = new JSONArray();
        data.extraJson = new JSONObject();
        data.extPromptJson = new JSONObject();
        data.knockoutEventJson = new JSONObject();
        eventData = data;
    }

    /**
     * Rounds to at most two decimals and drops trailing zeros: 1.234 gives 1.23, 12.5 stays 12.5
     * and 3.0 gives "3", which parses to 3.0. There is no grouping, so large values parse back.
     */
    public static Double formatDouble(double d) {
        DecimalFormat c = new DecimalFormat("###.##");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        // The separator is forced to '.' because Double.valueOf parses only a dot. A locale that
        // uses a comma would otherwise give "1,23" and a NumberFormatException.
        otherSymbols.setDecimalSeparator('.');
        c.setDecimalFormatSymbols(otherSymbols);

        return Double.valueOf(c.format(d));
    }

    /**
     * Returns the body's lines joined, "" for any status other than 200 or for any exception, and
     * "Did not work." when the connection gives no stream. It blocks until the server answers. On
     * Android's main thread the request throws NetworkOnMainThreadException, and the catch turns
     * that into "".
     */
    public static String fetchText(String urlString) {
        String result = "";
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();

            if (urlConnection.getResponseCode() == 200) {
                InputStream is = urlConnection.getInputStream();
                if (is != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) { // Read line by line
                        // Line breaks are dropped here, so a body of "a", a newline and "b" comes
                        // back as "ab".
                        sb.append(line);
                    }
                    is.close();
                    result = sb.toString();
                } else {
                    result = "Did not work.";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block disconnects in every outcome, including a non-200 status and an
            // exception.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    /**
     * Scans the running processes for one at foreground importance whose name equals the package
     * name, ignoring case. A process whose name has a ':' suffix does not match. A null context, a
     * null ActivityManager, a null process list or any exception gives false.
     */
    public static boolean isAppInForeground(Context mContext) {
        boolean foreground = false;
        if (mContext == null)
            return false;

        try {
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = null;
            if (am != null) {
                processes = am.getRunningAppProcesses();
            }

            // A missing process list leaves the result false.
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && process.processName.equalsIgnoreCase(mContext.getPackageName())) {
                        foreground = true;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return foreground;
    }

    /**
     * Keeps the first word plus the first letter of the second word and a dot: "Blue Sky Team"
     * gives "Blue S.", and a single word comes back alone. Leading spaces make the first split
     * piece empty, so "  Blue Sky" gives " B.". A null name throws.
     */
    public static String shortenName(String name) {
        String[] words = name.split("\\s+");
        String string = words[0];
        if (words.length >= 2)
            string = words[0] + " " + words[1].charAt(0) + ".";

        return string;
    }

    /**
     * Uses the same split as shortenName, so a name that starts with whitespace gives an empty
     * result.
     */
    public static String firstWord(String name) {
        String[] words = name.split("\\s+");
        return words[0];
    }

    /**
     * Reports one spinner order as a "GSD" event, with the five arguments under their parameter
     * names as keys. Every put here takes a String or an int, so the declared JSONException comes
     * from the signature, not from these values.
     */
    public static void trackSpinEvent(String spinner_id, int ispreview, String Order_id, String InAppId, String tag) throws JSONException {

        JSONObject eventParams = new JSONObject();
        eventParams.put("spinner_id", spinner_id);
        eventParams.put("ispreview", ispreview);
        eventParams.put("Order_id", Order_id);
        eventParams.put("InAppId", InAppId);
        eventParams.put("tag", tag);

        EventReporter.sendEvent("GSD", eventParams);
    }

    /**
     * Creates the shared instance on first use. The lock makes the null check and the creation one
     * step, so two threads cannot build two instances. Because the field is volatile, code that
     * reads instance directly sees a fully built object.
     */
    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    // Top offset of the view relative to the root view.
    public static int getRelativeTop(View view) {
        // The walk stops when the parent is the root, so the root's own offset is never added. A
        // view at top 10 inside a layout at top 40 that sits in the root gives 50. Every parent up
        // to the root must be a View, so the view passed in must lie below the root.
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        int top = view.getTop();
        return getRelativeTop((View) view.getParent()) + top;
    }

    // Left offset of the view relative to the root view.
    public static int getRelativeLeft(View view) {
        // Same walk as getRelativeTop, summing getLeft instead: a view at left 8 inside a layout
        // at left 20 gives 28.
        if (view.getParent() == view.getRootView()) {
            return view.getLeft();
        }
        int left = view.getLeft();
        return getRelativeLeft((View) view.getParent()) + left;
    }

    /**
     * Reads the UTC form with milliseconds and a literal Z in GMT, and returns epoch milliseconds.
     * On a ParseException it returns the current time, because date starts as now. A null string
     * is not caught and throws.
     */
    public static long parseIsoTime(String time) {
        Date date = new Date();
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * HIGH and MEDIUM pick their own tiers; every other state, LOW included, gets getLow. A null
     * ids gives null, which resolveAdUnitId turns into its fallback. A null state throws.
     */
    public static String getAdUnitId(AdmobState state, AdmobUnitIds ids) {
        if (ids == null) {
            return null;
        }
        return state.equals(AdmobState.HIGH) ? ids.getHigh()
                : state.equals(AdmobState.MEDIUM) ? ids.getMedium() : ids.getLow();
    }

    // Fills the list with ten entries, "count" of them set to 1, and shuffles it.
    public static void fillShuffledList(int count, ArrayList list) {
        // The list is cleared first, so earlier entries are dropped. A count of 0 gives the
        // one-entry list [0], not ten zeros. A count of 3 gives three 1s and seven 0s in random
        // order, 10 or more gives all 1s, and a negative count gives ten 0s.
        list.clear();
        Integer zero = 0;
        if (count == 0) {
            list.add(zero);
        } else {
            for (int i = 0; i < 10; i++) {
                if (i < count) {
                    list.add(Integer.valueOf(1));
                } else {
                    list.add(zero);
                }
            }
        }
        Collections.shuffle(list);
    }

    /**
     * Builds an off-screen share card. It inflates the layout without a parent, sets both texts,
     * lays the card out as a square the size of the _250sdp dimension, creates an ARGB bitmap of
     * that size with a canvas over it, and starts loading the profile picture into the card's
     * image view. The listener receives the binding, canvas, callback and bitmap. This method does
     * not draw on the bitmap itself and returns before the image arrives.
     */
    public static void shareSnapshot(PlayingActivity activity, String firstText, String secondText,
            com.facebook.login.OooOOOO callback) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        InstaSnapShareBinding binding = (InstaSnapShareBinding) DataBindingUtil.inflate(inflater,
                R.layout.insta_snap_share, null, true, null);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int size = (int) activity.getResources().getDimension(R.dimen._250sdp);
        InstaSnapShareBindingImpl bindingImpl = (InstaSnapShareBindingImpl) binding;
        bindingImpl.firstText = firstText;
        // Each text assignment sets its own dirty bit under the binding's lock before the calls
        // that follow: 1 for the first text, 2 for the second.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.OooO00o();
        bindingImpl.OooO0oo();
        bindingImpl.secondText = secondText;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.OooO00o();
        bindingImpl.OooO0oo();
        binding.OooO0Oo();
        // Reads the static instance directly, so getInstance must have run before this point.
        binding.firstTextView.setTypeface(instance.robotoRegular);
        binding.secondTextView.setTypeface(instance.robotoRegular);
        // The card is never attached to a window, so no layout pass would size it. It is measured
        // exactly to the square size and laid out at 0,0 by hand.
        binding.shareContainer.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        binding.shareContainer.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        binding.shareContainer.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The picture's address goes through getFullUrl, and the request asks for the disk cache
        // strategy.
        com.bumptech.glide.OooO00o.OooO0OO(activity).OooO0OO(activity)
                .OooOO0O(getInstance().getFullUrl(instance.profilePicUrl))
                .OooO00o(ImageLoadOptions.diskCacheStrategyOf(ImageCacheStrategy.DISK_CACHE))
                .OooOo0(new ShareImageListener(binding, canvas, callback, bitmap))
                .OooOoO0(binding.imageView);
    }

    /**
     * Logs a line first, then skips a null intent. Any other failure to start, such as no matching
     * activity, is not caught here.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Stores the real screen size and a 16:9 area fitted into it (landscape).
    public final void calculateScreenSize(BaseActivity activityRef) {
        // If the WindowManager or its display is missing, the point stays at 0,0 and every size
        // stored below is 0.
        WindowManager wm = (WindowManager) activityRef.getSystemService(Context.WINDOW_SERVICE);
        Display display;
        if (wm != null) {
            display = wm.getDefaultDisplay();
        } else {
            display = null;
        }

        Point size = new Point();
        if (display != null) {
            display.getRealSize(size);
        }

        int width = size.x;
        screenWidth = width;
        int height = size.y;
        screenHeight = height;
        realScreenWidth = width;
        realScreenHeight = height;
        // Landscape is enforced by swapping, so the width is always the longer side: a 1080x2400
        // reading becomes 2400x1080.
        if (height > width) {
            screenHeight = width;
            screenWidth = height;
            realScreenHeight = width;
            realScreenWidth = height;
        }

        // 0.5625 is 9/16, the 16:9 height for this width. If that height does not fit, the width
        // is cut to 16/9 of the height instead. For 2400x1080, 1350 > 1080, so the area becomes
        // 1920x1080; for 1280x800, 720 fits, so it becomes 1280x720. The real sizes keep the full
        // screen.
        int fittedHeight = (int) (screenWidth * 0.5625);
        int currentHeight = screenHeight;
        if (fittedHeight > currentHeight) {
            screenWidth = (int) (currentHeight * 1.7777777777777777);
        } else {
            screenHeight = fittedHeight;
        }
    }

    /**
     * Builds and shows the shared alert. okcount chooses the buttons, type chooses a special
     * layout ("Merge Account", "Tutorial" or "ContinueProgressDialog"), and title can turn on key
     * handling ("Lock") or an HTML message. Every tap goes to one ActionClickListener and the
     * dismissal goes to a DismissListener, both given p. Any exception, for example from a null
     * leftBtn or a view missing from the layout, is swallowed, and the new dialog is left unshown.
     */
    public final void showDialog(Activity activity, String type, String title, String msg, int okcount,
            String leftBtn, String midBtn, String rightBtn, StatusListener2 p) {

        try {
            if (diLog != null) {
                diLog.dismiss();
                diLog = null;
            }
            // All eleven names, loadingDialog included, point at this new dialog.
            // showPurchaseDialog sets secondaryDialog and errorDialog instead.
            diLog = loadingDialog = activeDialog = dialog = alertDialog = currentDialog = globalDialog = waitDialog
                    = progressDialog = exitDialog = primaryDialog = new Dialog(activity, R.style.Theme_Transparent);
            diLog.setContentView(R.layout.activity_dialog_new);
            if (diLog.getWindow() != null) {
                diLog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
            }

            dialogTitle = title;
            // The title is compared ignoring case, so "LOCK" also gets the key listener.
            if (title.equalsIgnoreCase("Lock")) {
                diLog.setOnKeyListener(new KeyListener(activity));
            }

            soundPlayer = SoundPlayer.getInstance(activity);

            TextView dialog_title = (TextView) diLog.findViewById(R.id.dialog_title);
            TextView dialog_message = (TextView) diLog.findViewById(R.id.dialog_message);
            btn_yes = (TextView) diLog.findViewById(R.id.dialog_btn1);
            btn_no = (TextView) diLog.findViewById(R.id.dialog_btn2);
            btn_cancel = (TextView) diLog.findViewById(R.id.dialog_btn3);
            closeButton = (ImageView) diLog.findViewById(R.id.closebtn);
            chipsLayout = (LinearLayout) diLog.findViewById(R.id.chips_lin);
            TextView txt_chips = (TextView) diLog.findViewById(R.id.txt_chips);

            dialog_title.setTypeface(robotoRegular);
            dialog_message.setTypeface(robotoRegular);
            btn_yes.setTypeface(robotoRegular);
            btn_no.setTypeface(robotoRegular);
            btn_cancel.setTypeface(robotoRegular);
            txt_chips.setTypeface(robotoRegular);

            // Only this exact title shows msg as HTML, with clickable links in white and a
            // transparent highlight. Every other title shows msg as plain text, and a null msg
            // appears as "null".
            if (title.equals(activity.getString(R.string.save_progress_title))) {
                dialog_message.setText(Html.fromHtml(String.valueOf(msg), Html.FROM_HTML_MODE_COMPACT));
                dialog_message.setMovementMethod(LinkMovementMethod.getInstance());
                dialog_message.setLinksClickable(true);
                dialog_message.setAutoLinkMask(Linkify.ALL);
                dialog_message.setLinkTextColor(0xffffffff);
                dialog_message.setHighlightColor(0x00000000);
            } else {
                dialog_message.setText(String.valueOf(msg));
            }

            dialog_title.setText(title);
            btn_yes.setText(String.valueOf(leftBtn));
            btn_no.setText(String.valueOf(midBtn));
            btn_cancel.setText(String.valueOf(rightBtn));

            // The middle button starts hidden. An okcount of 2 or 3 shows it, and any other value
            // leaves the other two buttons as the layout sets them.
            btn_no.setVisibility(View.GONE);
            if (okcount == 2) {
                btn_yes.setVisibility(View.VISIBLE);
                btn_no.setVisibility(View.VISIBLE);
            } else if (okcount == 3) {
                btn_yes.setVisibility(View.VISIBLE);
                btn_no.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
            }
            // An exact, case-sensitive match, so "cancel" or "no" keeps the normal background.
            if (leftBtn.equals("Cancel") || leftBtn.equals("No")) {
                btn_yes.setBackgroundResource(R.drawable.btn_comman_grey);
            } else {
                btn_yes.setBackgroundResource(R.drawable.btn_comman);
            }
            // Any title containing this text sends the analytics event, but only while the
            // activity is neither finishing nor destroyed.
            if (title.contains("OUT OF CHIPS") && !activity.isFinishing() && !activity.isDestroyed()) {
                String eventName = "out_of_chips_pop_up_show)";
                Analytics analytics = Analytics.getInstance(activity);
                analytics.dispatchSecondary(eventName);
            }
            if (type.equalsIgnoreCase("Merge Account")) {
                btn_yes.setBackgroundResource(R.drawable.connfb_btnfb);
                btn_yes.setPadding(((int) activity.getResources().getDimension(R.dimen._6sdp)), 0, 0, 0);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) btn_yes.getLayoutParams();
                layoutParams.width = (int) activity.getResources().getDimension(R.dimen._125sdp);
            } else if (type.equalsIgnoreCase("Tutorial")) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) btn_yes.getLayoutParams();
                layoutParams.width = (int) activity.getResources().getDimension(R.dimen._70sdp);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) btn_no.getLayoutParams();
                layoutParams2.width = (int) activity.getResources().getDimension(R.dimen._83sdp);
            } else if (type.equalsIgnoreCase("ContinueProgressDialog")) {
                btn_yes.setVisibility(View.GONE);
                btn_no.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);

                chipsLayout.setVisibility(View.VISIBLE);

                try {
                    txt_chips.setText(formatNumber(eventData.knockoutEventJson.getLong("rejoin")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // One listener serves all five views, built with this object, the activity, p and the
            // value 1.
            ActionClickListener dialogClickListener = new ActionClickListener(this, activity, p, 1);

            btn_yes.setOnClickListener(dialogClickListener);
            btn_no.setOnClickListener(dialogClickListener);
            btn_cancel.setOnClickListener(dialogClickListener);
            closeButton.setOnClickListener(dialogClickListener);
            chipsLayout.setOnClickListener(dialogClickListener);

            diLog.setOnDismissListener(new DismissListener(p, 0));

            // Shown only while the activity exists and the dialog is not already showing. The
            // window is made unfocusable before show and the system UI visibility is set before
            // the flag is cleared, so the flags are in place before the window first takes focus.
            // showPurchaseDialog uses the same order.
            if (!activity.isDestroyed()) {
                if (diLog != null && !diLog.isShowing()) {
                    diLog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    diLog.show();
                    diLog.getWindow().getDecorView().setSystemUiVisibility(5894);
                    diLog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            }

        } catch (Resources.NotFoundException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Does nothing when the prompt block is empty or has no PlanType. Two stock plan types open
     * the special offer screen, "Multi Offer" opens the web screen, and any other plan type opens
     * nothing. Matching ignores case, and exceptions are swallowed.
     */
    public final void openSpecialOffer(BaseActivity activity) {

        if (eventData.extPromptJson.length() > 0) {
            try {
                if (eventData.extPromptJson.has("PlanType")) {
                    if (eventData.extPromptJson.getString("PlanType").equalsIgnoreCase("Limited Stock") ||
                            eventData.extPromptJson.getString("PlanType").equalsIgnoreCase("Limited Edition")) {

                        // The whole prompt block goes along as the "promp" extra string, for the
                        // offer screen to read.
                        Intent intent = new Intent(activity, Activity_SpecialOffer_new.class);
                        intent.putExtra("promp", eventData.extPromptJson.toString());
                        startActivitySafely(activity, intent);
                        activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    } else if (eventData.extPromptJson.getString("PlanType").equalsIgnoreCase("Multi Offer")) {
                        // multiOfferUrl is read at this moment, so it must already hold the offer
                        // address when the prompt is opened.
                        Intent intent = new Intent(activity, WebActivitythree.class);
                        intent.putExtra("Multi Offer", true);
                        intent.putExtra("url", multiOfferUrl);
                        startActivitySafely(activity, intent);
                        activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * userStats (the VIP level, vip_lvls) must be JSON holding an int "lvl"; otherwise the
     * exception is swallowed and nothing opens. At most one unlock screen opens, and only when the
     * level is below 1 and that mode's counter (its screens shown) is still 0. Knockout also needs
     * a non-empty knockout event and flag6. Returns whether a screen opened.
     */
    public final boolean checkUnlockMode(Activity context) {

        // userStats defaults to "{}", which has no "lvl", so getInt throws and nothing opens until
        // userStats holds a level.
        try {
            JSONObject jsonObject = new JSONObject(userStats);
            int level = jsonObject.getInt("lvl");

            // The branches are checked in order and the first match returns. For example,
            // currentMode 3, lvl 0 and count23 0 open the slot screen and raise count23 to 1, so
            // the next call returns false for that mode.
            if (currentMode == threeValue && level < 1 && count23 == 0) {
                Intent intent = new Intent(context, Unlock_mode.class);
                intent.putExtra("mode", "slot");
                startActivitySafely(context, intent);
                context.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                count23++;
                return true;
            } else if (currentMode == fiveValue && level < 1 && count22 == 0) {
                Intent intent = new Intent(context, Unlock_mode.class);
                intent.putExtra("mode", "videopoker");
                startActivitySafely(context, intent);
                context.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                count22++;
                return true;
            } else if (currentMode == sixValue && level < 1 && count24 == 0) {
                Intent intent = new Intent(context, Unlock_mode.class);
                intent.putExtra("mode", "tournament");
                startActivitySafely(context, intent);
                context.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                count24++;
                return true;
            } else if (currentMode == fourValue && level < 1 && count25 == 0 && eventData.knockoutEventJson.length() > 0 && flag6) {
                Intent intent = new Intent(context, Unlock_mode.class);
                intent.putExtra("mode", "knockout");
                startActivitySafely(context, intent);
                context.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                count25++;
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    public final void trackTimerSpin(String path) {
        try {
            if (spinTimerMode == 1) {
                JSONObject eventParams = new JSONObject();
                try {

                    // The value is the path, a comma and the whole seconds since
                    // timeVipThreadStart. For example, 125,400 ms elapsed gives "path,125",
                    // because the long division drops the remainder.
                    eventParams.put("tspn", path + "," + ((SystemClock.elapsedRealtime() - timeVipThreadStart) / 1000L));
                    EventReporter.sendEvent("STTSP", eventParams);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startCountdown(TextView view1, TextView view2, TextView view3, TextView view4,
            TextView view5, TextView view6, long seconds) {
        // Any running countdown is cancelled first, so only the latest one started here keeps
        // running.
        CountDownTimer timer = this.countdownTimer;
        if (timer != null) {
            timer.cancel();
            this.countdownTimer = null;
        }
        // The seconds are turned into milliseconds: 90 gives a 90,000 ms CountTimer, which
        // receives this object and the six views.
        this.countdownTimer = new CountTimer(this, seconds * 1000L, view1, view2, view3, view4, view5, view6);
        this.countdownTimer.start();
    }

    // Draws the next value from a shuffled list sized by the stored magic box ad probability.
    public final boolean shouldShowMagicBoxAd() {
        EncryptedSharedPreferences preferences = PreferenceManager.encryptedPrefs;
        boolean show = false;
        preferences.getInt("MAGIC_BOX_ADS_PROB", 0);
        // A stored 0 turns these ads off, returns false and leaves the list untouched.
        if (PreferenceManager.encryptedPrefs.getInt("MAGIC_BOX_ADS_PROB", 0) != 0) {
            ArrayList list = this.magicBoxAdList;
            // The list is refilled only when empty, so a new stored value takes effect after the
            // current ten draws are used up. With 3 stored, each run of ten calls returns true
            // exactly three times.
            if (list.isEmpty()) {
                fillShuffledList(PreferenceManager.encryptedPrefs.getInt("MAGIC_BOX_ADS_PROB", 0), list);
            }
            PreferenceManager.encryptedPrefs.getInt("MAGIC_BOX_ADS_PROB", 0);
            // remove(0) takes the front entry. The list was shuffled when it was filled, so which
            // calls return true is random.
            if (((Integer) list.remove(0)).intValue() == 1) {
                show = true;
            }
        }
        return show;
    }

    /**
     * Below one million, numberFormat groups the digits US-style, so 999999 gives "999,999";
     * negative amounts also take this branch. From one million up, formatLargeNumber takes over.
     */
    public final String formatNumber(long value) {
        return value < 1000000L ? numberFormat.format(value) : formatLargeNumber(value);
    }

    /**
     * Returns the same result as formatNumber for every value.
     */
    public final String formatNumberAlt(long value) {
        return value < 1000000L ? numberFormat.format(value) : formatLargeNumber(value);
    }

    /**
     * Divides by the largest power of 1000 that fits, from a million up, and adds M, B, T, Q or
     * QI. A value whose first decimal is 0 prints as a whole number; any other value goes through
     * formatDouble with up to two decimals. So 3,000,000 gives "3M", 2,500,000 gives "2.5M" and
     * 1,234,567 gives "1.23M".
     */
    public final String formatLargeNumber(long value) {
        try {
            double scaledValue;
            String suffix;
            // Long.MAX_VALUE ends up here, at about 9.22 QI.
            if (value >= 1000000000000000000L) {
                scaledValue = value / 1E18;
                suffix = "QI";
            } else if (value >= 1000000000000000L) {
                scaledValue = value / 1E15;
                suffix = "Q";
            } else if (value >= 1000000000000L) {
                scaledValue = value / 1E12;
                suffix = "T";
            } else if (value >= 1000000000L) {
                scaledValue = value / 1E09;
                suffix = "B";
            } else {
                // Reached only by a direct call with a smaller value, because formatNumber never
                // passes one below a million.
                if (value < 1000000L) {
                    return numberFormat.format(value);
                }
                scaledValue = value / 1E06;
                suffix = "M";
            }
            // The whole-number test is made before rounding. 1,999,999 gives 1.999999, which
            // formatDouble rounds to 2.0, so it prints as "2.0M".
            double tenths = scaledValue * 10.0;
            return tenths % 10.0 == 0.0 ? (long) (tenths / 10.0) + suffix : formatDouble(scaledValue) + suffix;
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(value);
        }
    }

    /**
     * Any path containing "http" anywhere is returned unchanged; everything else is prefixed with
     * imageBaseUrl.
     */
    public final String getFullUrl(String path) {
        // A null path throws.
        if (path.contains("http")) {
            return path;
        }
        return CommonUtils.concat(new StringBuilder(), imageBaseUrl, path);
    }

    /**
     * Scales a length from a 720-high design to the fitted height: with screenHeight 1080,
     * scaleWidth(100) is 150. The product is taken before the division, so the result is cut down
     * to a whole number. calculateScreenSize must have run first, or screenHeight is 0 and every
     * result is 0.
     */
    public final int scaleWidth(int width) {
        return screenHeight * width / 720;
    }

    /**
     * Scales from a 1280-wide design to the fitted width: with screenWidth 1920, scaleHeight(100)
     * is 150. Like scaleWidth, it depends on calculateScreenSize having run.
     */
    public final int scaleHeight(int height) {
        return screenWidth * height / 1280;
    }

    /**
     * Uses the same thresholds, suffixes and rounding as formatLargeNumber, so 4,000,000,000 gives
     * "4B".
     */
    public final String formatCompactValue(long value) {
        try {
            double scaledValue;
            String suffix;
            if (value >= 1000000000000000000L) {
                scaledValue = value / 1E18;
                suffix = "QI";
            } else if (value >= 1000000000000000L) {
                scaledValue = value / 1E15;
                suffix = "Q";
            } else if (value >= 1000000000000L) {
                scaledValue = value / 1E12;
                suffix = "T";
            } else if (value >= 1000000000L) {
                scaledValue = value / 1E09;
                suffix = "B";
            } else {
                if (value < 1000000L) {
                    return numberFormat.format(value);
                }
                scaledValue = value / 1E06;
                suffix = "M";
            }
            double tenths = scaledValue * 10.0;
            return tenths % 10.0 == 0.0 ? (long) (tenths / 10.0) + suffix : formatDouble(scaledValue) + suffix;
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(value);
        }
    }

    /**
     * Shows the purchase receipt from the server's JSON. Each amount is read from its Coins key
     * when that key exists and from the Chips key otherwise, and the unit word follows the same
     * choice. A missing key stops the filling early: the remaining texts stay as in the layout and
     * the two events are not sent, but the dialog still shows with its OK listener.
     */
    public final void showPurchaseDialog(String purchaseJson, BaseActivity activity, StatusListener2 callback) {
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
            purchaseDialog = null;
        }
        // Three names for this dialog; showDialog sets the other dialog names.
        purchaseDialog = secondaryDialog = errorDialog = new Dialog(activity, R.style.Theme_Transparent);
        purchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        purchaseDialog.setContentView(R.layout.purchase_dialog);
        if (purchaseDialog.getWindow() != null) {
            purchaseDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
        }
        soundPlayer = SoundPlayer.getInstance(activity);
        TextView title = (TextView) purchaseDialog.findViewById(R.id.title);
        TextView text1 = (TextView) purchaseDialog.findViewById(R.id.text1);
        TextView text2 = (TextView) purchaseDialog.findViewById(R.id.text2);
        TextView text3 = (TextView) purchaseDialog.findViewById(R.id.text3);
        TextView noteText = (TextView) purchaseDialog.findViewById(R.id.note_add);
        TextView okText = (TextView) purchaseDialog.findViewById(R.id.ok_text);
        View vipBadge = (ImageView) purchaseDialog.findViewById(R.id.img_vip_diamond);
        title.setTypeface(robotoRegular, Typeface.BOLD);
        text1.setTypeface(robotoRegular, Typeface.BOLD);
        text2.setTypeface(robotoRegular, Typeface.BOLD);
        text3.setTypeface(robotoRegular, Typeface.BOLD);
        noteText.setTypeface(robotoRegular);
        okText.setTypeface(robotoRegular);
        try {
            JSONObject object = new JSONObject(purchaseJson);
            // With Basic_Chips at 250000 this shows "250,000", then the Chips word in upper case
            // on the next line.
            text1.setText(formatNumber(object.has("Basic_Coins") ? object.getLong("Basic_Coins")
                    : object.getLong("Basic_Chips")) + "\n" + (object.has("Basic_Coins")
                    ? activity.getResources().getString(R.string.Coins)
                    : activity.getResources().getString(R.string.Chips)).toUpperCase());
            long extraAmount = object.has("Extra_VIP_Coins") ? object.getLong("Extra_VIP_Coins")
                    : object.getLong("Extra_VIP_Chips");
            // With vip_per 20 and Extra_VIP_Chips 50000, this shows 20 followed by the
            // purchase_complete2 text, then a new line with 50,000 and the Chips word in upper
            // case, in brackets.
            text2.setText(String.format("%d%s\n(%s %s)", Long.valueOf(object.getLong("vip_per")),
                    activity.getResources().getString(R.string.purchase_complete2), formatNumber(extraAmount),
                    (object.has("Extra_VIP_Coins") ? activity.getResources().getString(R.string.Coins)
                    : activity.getResources().getString(R.string.Chips)).toUpperCase()));
            text3.setText(String.format("%d %s", Long.valueOf(object.getLong("vip_points")),
                    activity.getResources().getString(R.string.vip_center_benefits2).toUpperCase()));
            long amount = object.has("Coins") ? object.getLong("Coins") : object.getLong("Chips");
            long points = object.getLong("vip_points");
            noteText.setText(String.format("%s %s %s %d %s",
                    activity.getResources().getString(R.string.purchase_complete3),
                    formatNumber(amount),
                    object.has("Coins") ? activity.getResources().getString(R.string.purchase_complete6)
                    : activity.getResources().getString(R.string.purchase_complete4), Long.valueOf(points),
                    activity.getResources().getString(R.string.purchase_complete5)));
            String level = object.getString("_lvl");
            // vipLevelNames and vipLevelIcons are parallel arrays, so the index of the matching
            // name picks the badge. With no match, the badge stays as the layout sets it.
            for (int i = 0; i < vipLevelNames.length; i++) {
                if (level.equalsIgnoreCase(vipLevelNames[i])) {
                    vipBadge.setBackgroundResource(vipLevelIcons[i]);
                }
            }
            // Sent only after every text above was filled without an exception.
            EventReporter.sendEvent("GPTCL", new JSONObject());
            EventReporter.sendEvent("GPTL", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        okText.setOnClickListener(new DialogOkClickListener(2, this, callback));
        if (!activity.isDestroyed()) {
            if (purchaseDialog != null && !purchaseDialog.isShowing()) {
                purchaseDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                purchaseDialog.show();
                CommonUtils.setSystemUiVisibility(purchaseDialog, 5894);
                purchaseDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
    }

    public final void stopTickTimer() {
        Timer timer = this.tickTimer;
        if (timer != null) {
            timer.cancel();
            // Setting the field to null means a later stop finds nothing to cancel.
            this.tickTimer = null;
        }
    }

    public final void startTickTimer() {
        // Restarts the count at 1. The old Timer is cancelled and a new one built, because a
        // cancelled Timer cannot schedule again. Its first tick comes after one second, then one
        // tick each second.
        tickCount = 1L;
        Timer timer = this.tickTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.tickTimer = new Timer();
        this.tickTimer.schedule(new CountdownHolder(this, 1), 1000L, 1000L);
    }

    // The helpers the screens call under their own names; each hands on to the one above that
    // does the work.
    public static AppState create() {
        // Returns the same shared instance as getInstance.
        return getInstance();
    }

    public final String formatChips(long value) {
        return formatNumber(value);
    }

    public final String formatAmount(long value) {
        return formatNumber(value);
    }

    public final String formatCoins(long value) {
        return formatNumber(value);
    }

    public final String formatBalance(long value) {
        return formatNumber(value);
    }

    public final String formatChipsLong(long value) {
        return formatNumber(value);
    }

    public final String formatCount(long value) {
        return formatNumber(value);
    }

    /** A chip amount (the friends' table bet slots, the lobby's balance), as formatNumber shows it. */
    public final String formatTime(long value) {
        return formatNumber(value);
    }

    public final String resolveUrl(String path) {
        return getFullUrl(path);
    }

    public final String getImageUrl(String path) {
        return getFullUrl(path);
    }

    public final String resolveImageUrl(String path) {
        return getFullUrl(path);
    }

    public final String getAvatarUrl(String path) {
        return getFullUrl(path);
    }

    /**
     * Uses the same pattern as parseIsoTime and the same fallback to the current time.
     */
    public final long parseTimestamp(String time) {
        return parseIsoTime(time);
    }

    public static String formatName(String name) {
        return shortenName(name);
    }

    public static String sanitizeName(String name) {
        return shortenName(name);
    }

    /**
     * Keeps only the first word, unlike formatName, which adds the initial of the second word.
     */
    public static String formatUsername(String name) {
        return firstWord(name);
    }

    public static Double formatPrice(double value) {
        return formatDouble(value);
    }

    /** Density-independent pixels in screen pixels. */
    public final int dp(int value) {
        // Uses the system's display density, not a particular activity's, and rounds the result:
        // at density 2.75, dp(16) is 44, and at 1.5, dp(1) is 2.
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Gives the same result as scaleWidth, scaled by the fitted height.
     */
    public final int getScaledSize(int size) {
        return scaleWidth(size);
    }

    public static int viewCenterX(View view) {
        return GameState.getViewCenterX(view);
    }

    public static int viewCenterY(View view) {
        return GameState.getViewCenterY(view);
    }

    // Animations and sounds run only while the app is in front.
    public static boolean isAppVisible(Context context) {
        return isAppInForeground(context);
    }

    /**
     * Like the other checks around it, this tests only the importance of the app's process, not
     * any particular screen or activity.
     */
    public static boolean isReadyFor(Context context) {
        return isAppInForeground(context);
    }

    public static boolean canAnimate(Context context) {
        return isAppInForeground(context);
    }

    public static boolean isPlayingActive(Context context) {
        return isAppInForeground(context);
    }

    public static boolean isActivityAlive(Context context) {
        return isAppInForeground(context);
    }

    public static boolean isAnimationEnabled(Context context) {
        return isAppInForeground(context);
    }

    /**
     * Fills the list the same way as fillShuffledList, including the one-entry [0] list for a
     * count of 0.
     */
    public static void refillQueue(int count, ArrayList<Integer> list) {
        fillShuffledList(count, list);
    }

    /** The top tier's unit id, else the given fallback. */
    public static String resolveAdUnitId(AdmobUnitIds ids, String fallback) {
        // Only the HIGH tier is tried. A null ids or a null high id both give the fallback.
        String id = getAdUnitId(AdmobState.HIGH, ids);
        return id != null ? id : fallback;
    }

    public static void fillLaunchAppOpenList(int count, ArrayList<Integer> list) {
        fillShuffledList(count, list);
    }

    public static void sendOrder(String spinnerId, int isPreview, String orderId, String inAppId, String tag)
            throws JSONException {
        // Both spinner-order helpers report through trackSpinEvent as a "GSD" event.
        trackSpinEvent(spinnerId, isPreview, orderId, inAppId, tag);
    }

    public static void reportSpinnerOrder(String spinnerId, int isPreview, String orderId, String inAppId,
            String tag) throws JSONException {
        trackSpinEvent(spinnerId, isPreview, orderId, inAppId, tag);
    }

    /** Screen size from the first screen (Login), before any layout is scaled. */
    public final void setupActivity(BaseActivity activity) {
        calculateScreenSize(activity);
    }

    /** Starts counting the seconds the first-use tracking reports (ftutrack "time"). */
    public final void prepare() {
        startTickTimer();
    }

    /** Login is reached: the first-use count stops and the last session's data is dropped. */
    public final void resetSession() {
        // Stops the tick count before the session data is cleared.
        stopTickTimer();
        JsonUtils2.resetSession();
    }

    public final void clearSession() {
        JsonUtils2.clearSessionCache();
    }

    public final void refresh() {
        JsonUtils2.refresh();
    }

    public final void trackEvent(String path) {
        trackTimerSpin(path);
    }

    public final void logEvent(String path) {
        trackTimerSpin(path);
    }

    /** Writes the settings and flags changed so far to storage now. */
    public final void save() {
        PreferenceManager.encryptedPrefs.edit().commit();
    }

    /**
     * The socket is lost for good (ConnectionEventListener): the chip balance is kept in the
     * preferences ("CHIPS", read by the winner screen's ad rule).
     */
    public final void saveState(Activity activity) {
        PreferenceManager.setChips(chips);
    }

    public final void animateChips(TextView view1, TextView view2, TextView view3, TextView view4, TextView view5,
            TextView view6, long seconds) {
        // Starts the shared countdown with these six views for the given number of seconds,
        // replacing any countdown that is running.
        startCountdown(view1, view2, view3, view4, view5, view6, seconds);
    }

    public final void showAlertDialog(Activity activity, String type, String title, String msg, int okcount,
            String leftBtn, String midBtn, String rightBtn, StatusListener2 p) {
        showDialog(activity, type, title, msg, okcount, leftBtn, midBtn, rightBtn, p);
    }

    public final void showAlert(Activity activity, String type, String title, String msg, int okcount,
            String leftBtn, String midBtn, String rightBtn, StatusListener2 p) {
        showDialog(activity, type, title, msg, okcount, leftBtn, midBtn, rightBtn, p);
    }

    /** A one-button alert with the message. */
    public final void showAlert(String msg, Activity activity, StatusListener2 p) {
        // An okcount of 1 leaves the middle button hidden, and the empty type matches none of the
        // special layouts.
        showDialog(activity, "", activity.getString(R.string.Alert_text), msg, 1, activity.getString(R.string.OK), "", "",
                p);
    }

    public final void showChoiceDialog(Activity activity, String type, String title, String msg, int okcount,
            String leftBtn, String midBtn, String rightBtn, StatusListener2 p) {
        showDialog(activity, type, title, msg, okcount, leftBtn, midBtn, rightBtn, p);
    }

    public final void showConfirmDialog(Activity activity, String type, String title, String msg, int okcount,
            String leftBtn, String midBtn, String rightBtn, StatusListener2 p) {
        showDialog(activity, type, title, msg, okcount, leftBtn, midBtn, rightBtn, p);
    }

    public final void applyPurchases(String purchaseJson, BaseActivity activity, StatusListener2 callback) {
        showPurchaseDialog(purchaseJson, activity, callback);
    }

    public final void showOffer(BaseActivity activity) {
        openSpecialOffer(activity);
    }

    /** Opens the pending offer page in the web offer screen. */
    public final void redirect(Activity activity) {
        Intent intent = new Intent(activity, WebActivitythree.class);
        // pending is the same Holder as storeInfo and the other store names, so its url is
        // whatever was last stored there through any of them.
        intent.putExtra("url", pending.url);
        startActivitySafely(activity, intent);
        activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
    }

    /** The socket session exists: a known user can be announced without choosing a server again. */
    public final class Session {
        public boolean hasSession() {
            return socketClient.isSocketConnected();
        }
    }

    /**
     * A JSON block the screens keep between server replies (the store reply, an offer, a config),
     * under the field names they read it by.
     */
    public static final class Holder {
        /**
         * Each holder starts with empty objects, so reads never meet null until a field is
         * replaced.
         */
        public JSONObject storeJson = new JSONObject(), data = new JSONObject(), json = new JSONObject(),
                packs = new JSONObject(), storeData = new JSONObject(), storeId = new JSONObject(),
                dealJson = new JSONObject(), offerJson = new JSONObject(), outOfPromptJson = new JSONObject(),
                offerData = new JSONObject(), dailyBonusData = new JSONObject(), products = new JSONObject(),
                userJson = new JSONObject(), config = new JSONObject();
        public JSONArray tablesArray = new JSONArray();
        public String roomId = "", url = "", name = "";
        public int track;

        public JSONObject getStoreJson() {
            return storeJson;
        }

        public void load(JSONObject config) {
            // Stores the given object itself, so later changes to it by the caller show through
            // config.
            this.config = config;
        }
    }
}
