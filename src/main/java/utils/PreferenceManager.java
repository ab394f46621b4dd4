/*
 * Serves as the app's Application object and as a static store of settings and account data kept
 * in encrypted shared preferences. On process start, onCreate hands off to initializeApp. That
 * method runs the superclass onCreate, turns on crash-report collection, and builds the shared
 * HTTP client and bitmap cache. It then initializes WebRTC and voice-call audio routing, opens the
 * encrypted preferences, watches the network, starts mobile ads and creates the ad session. The
 * static getters and setters each read or write one key of encryptedPrefs with a fixed default,
 * and many later methods only forward to them under other names. Through its
 * DefaultLifecycleObserver callbacks the class starts background music on start and stops it on
 * stop.
 */
package utils;

import Model.AdmobState;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.support.multidex.MultiDex;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.facebook.OooOo;
import com.facebook.OooOo0;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.dorlalio.WebRtcSession;
import com.dorlalio.NetworkStateCallback;
import com.dorlalio.BitmapCache;
import com.dorlalio.ActionHandler;
import com.dorlalio.JsonUtils2;
import com.dorlalio.ActivityLifecycleTracker;
import com.dorlalio.AdState;
import com.dorlalio.AudioDevice;
import com.dorlalio.ActionRunnable6;
import com.dorlalio.AudioFocusListener;
import com.dorlalio.AudioDeviceManager;
import com.dorlalio.AdsInitListener;
import com.dorlalio.BaseActivity;
import com.dorlalio.AppState;
import com.dorlalio.CleanupTaskWrapper;
import com.dorlalio.CommonUtils;
import com.dorlalio.CrashlyticsPrefs;
import com.dorlalio.ActivityLifecycleTracker2;
import com.dorlalio.AppIdentity;
import com.dorlalio.ResultHolder;
import com.dorlalio.HttpClientHolder;
import com.dorlalio.Preconditions2;
import com.dorlalio.ContextKeys;
import com.dorlalio.RtcLoggingHelper;
import com.dorlalio.SwitchHandler;
import com.dorlalio.ImageCacheHolder;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ThreadUtils;

/**
 * Holds no settings in instance fields beyond the connectivity members; all stored values live
 * behind the static encryptedPrefs, so any instance or caller sees the same data.
 */
public class PreferenceManager extends MultiDexApplication implements DefaultLifecycleObserver {
    /**
     * Returned as is by isServerOnline.
     */
    public static boolean ready;
    public static boolean initialized;
    /**
     * Stays null until initializeApp reaches its preferences step, and every static accessor below
     * dereferences it, so none of them may run before that step has completed.
     */
    public static EncryptedSharedPreferences encryptedPrefs;
    // The same preferences under the names other callers use; set together with encryptedPrefs.
    public static EncryptedSharedPreferences sharedPreferences, prefs, securePreferences, securePrefs, prefInstance,
            encryptedPreferences, preferences;
    public static boolean connectionStarted;
    // Signed in (a user or Facebook id stored, set by Login); isMaintenance is ready (network up)
    // under the name the magic box screen reads.
    public static boolean isLoggedIn, autoLoginEnabled, guestMode, guestUser, isMaintenance;
    /**
     * Set at the end of initializeApp to the AdState whose first load has just been started.
     */
    public static AdState session;
    /**
     * The shared AppState singleton; onStart reads its musicPaused flag and the current sound
     * track from it.
     */
    public final AppState appSettings = AppState.getInstance();
    /**
     * Filled in initializeApp; if the system service is unavailable it stays null and no network
     * callback is registered.
     */
    public ConnectivityManager connectivityManager;
    /**
     * Registered in initializeApp for internet-capable Wi-Fi or cellular networks.
     */
    public final NetworkStateCallback networkCallback = new NetworkStateCallback();

    /**
     * Defaults to true when the key has never been written.
     */
    public static boolean isCoinStoreShows() {
        return encryptedPrefs.getBoolean("COINSTORE_SHOWS", true);
    }

    /**
     * Falls back to "en" until setLanguage has stored a code under "lan".
     */
    public static String getLanguage() {
        return encryptedPrefs.getString("lan", "en");
    }

    public static boolean isMusicOn() {
        return encryptedPrefs.getBoolean("MUSIC", true);
    }


    /**
     * Persists the flag, then brings playback in line with it: turning music on starts the current
     * track unless AppState marks music as paused, and turning it off stops playback at once.
     */
    public static void setMusicOn(boolean music) {
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        editor.putBoolean("MUSIC", music);
        // commit writes synchronously, so the stored value is on disk before the playback branch
        // below reacts to it.
        editor.commit();

        // Reads the flag back from the store rather than using the parameter; after the commit
        // both agree.
        if (isMusicOn()) {
            if (!AppState.getInstance().musicPaused) {
                JsonUtils2.playMusic(AppState.getInstance().soundSettings.track);
            }
        } else {
            JsonUtils2.stopMusic();
        }
    }

    /**
     * Written under the same "lan" key that getLanguage reads; the separate "lan_no" entry is not
     * touched here.
     */
    public static void setLanguage(String language) {
        CommonUtils.putString(encryptedPrefs, "lan", language);
    }

    public static String getUserEmail() {
        return encryptedPrefs.getString("user_email", "");
    }

    public static boolean isAdsShow() {
        return encryptedPrefs.getBoolean("isAdsShow", true);
    }

    /**
     * Uses the installed version name as the default, so before any version has been stored the
     * result equals the running version. If the package lookup fails, the default stays "" and an
     * unset key returns "".
     */
    public static String getLastDiscardedVersion(BaseActivity ac) {
        String versionName = "";
        try {
            versionName = ac.getPackageManager().getPackageInfo(ac.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            String message1 = e.getMessage();
        }
        return encryptedPrefs.getString("LastDiscardedVersion", versionName);
    }

    /**
     * Defaults to 1 when nothing has been stored.
     */
    public static int getPermission() {
        return encryptedPrefs.getInt("permission", 1);
    }

    /**
     * Returns raw JSON text, leaving parsing to the caller. When unset, the default holds four
     * platform entries, each with amount 20000 and collected false, plus a top-level toLaunch flag
     * of true.
     */
    public static String getSocialMediaLinks() {
        return encryptedPrefs.getString("social_media_links", """
                {
                  "data": [
                    {
                      "amount": 20000,
                      "collected": false,
                      "link": "https://www.youtube.com/@examplestudio/community",
                      "platform": "Youtube"
                    },
                    {
                      "amount": 20000,
                      "collected": false,
                      "link": "https://www.instagram.com/examplestudio/",
                      "platform": "Instagram"
                    },
                    {
                      "amount": 20000,
                      "collected": false,
                      "link": "https://twitter.com/examplestudio/",
                      "platform": "Twitter"
                    },
                    {
                      "amount": 20000,
                      "collected":   false,
                      "link": "https://www.facebook.com/examplestudio/",
                      "platform": "Facebook"
                    }
                  ],
                  "toLaunch": true
                }""");
    }

    public static String getUserEntry() {
        return encryptedPrefs.getString("ue", "");
    }


    /**
     * Defaults to -1 when nothing has been stored.
     */
    public static int getUaTrack() {
        return encryptedPrefs.getInt("ua_track", -1);
    }

    public static String getUserName() {
        return encryptedPrefs.getString("un", "");
    }

    public static String getOfferTrackingId() {
        return encryptedPrefs.getString("oft", "");
    }

    public static String getGoogleId() {
        return encryptedPrefs.getString("GoogleId", "");
    }

    public static String getFid() {
        return encryptedPrefs.getString("fid", "");
    }

    /**
     * Defaults to "guest" until setUserLevel stores another value.
     */
    public static String getUserLevel() {
        return encryptedPrefs.getString("ult", "guest");
    }

    /**
     * Commits synchronously, so a following isAdsShow call sees the new value.
     */
    public static void setAdsShow(boolean adsShow) {
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        editor.putBoolean("isAdsShow", adsShow);
        editor.commit();
    }

    /**
     * Stored under the key "setAccepted"; this class has no getter for it.
     */
    public static void setAccepted(boolean accepted) {
        final SharedPreferences.Editor editor = encryptedPrefs.edit();
        editor.putBoolean("setAccepted", accepted);
        editor.commit();
    }

    public static String getUid() {
        return encryptedPrefs.getString("uid", "");
    }

    /**
     * Stored as a long under "CHIPS"; this class has no getter for it.
     */
    public static void setChips(long chips) {
        SharedPreferences.Editor preferencesEditor = encryptedPrefs.edit();
        preferencesEditor.putLong("CHIPS", chips);
        preferencesEditor.commit();
    }

    public static void setUserEmail(String email) {
        CommonUtils.putString(encryptedPrefs, "user_email", email);
    }

    public static void setSocialMediaButton(boolean isVisible) {
        SharedPreferences.Editor preferencesEditor = encryptedPrefs.edit();
        preferencesEditor.putBoolean("social_media_btn", isVisible);
        preferencesEditor.commit();
    }

    public static void setCoinStoreShows(boolean coinStoreShows) {
        SharedPreferences.Editor preferencesEditor = encryptedPrefs.edit();
        preferencesEditor.putBoolean("COINSTORE_SHOWS", coinStoreShows);
        preferencesEditor.commit();
    }

    public static void setSocialMediaLinks(String data) {
        CommonUtils.putString(encryptedPrefs, "social_media_links", data);
    }

    public static void setUaTrack(int stringSet) {
        SharedPreferences.Editor preferencesEditor = encryptedPrefs.edit();
        preferencesEditor.putInt("ua_track", stringSet);
        preferencesEditor.commit();
    }

    public static void setUaName(String stringSet) {
        CommonUtils.putString(encryptedPrefs, "ua_name", stringSet);
    }

    public static void setUserEntry(String stringSet) {
        CommonUtils.putString(encryptedPrefs, "ue", stringSet);
    }


    public static void setUserName(String stringSet) {
        CommonUtils.putString(encryptedPrefs, "un", stringSet);
    }

    public static void setUid(String stringSet) {
        CommonUtils.putString(encryptedPrefs, "uid", stringSet);
    }

    /**
     * A long timestamp under "VIP_STORE_THEME_DATE"; clearCachedData writes -1 here to mean no
     * theme.
     */
    public static void setVipStoreThemeDate(long date) {
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        editor.putLong("VIP_STORE_THEME_DATE", date);
        editor.commit();
    }

    public static void setVipStoreAvatar(String url) {
        CommonUtils.putString(encryptedPrefs, "VipStoreAvatar", url);
    }

    public static void setVipStoreAvatarDate(long date) {
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        editor.putLong("VipStoreAvatarDate", date);
        editor.commit();
    }

    public static void setVipStoreTheme(String date) {
        CommonUtils.putString(encryptedPrefs, "VIP_STORE_THEME", date);
    }

    public static void setVipStoreThemeLoadUrl(String date) {
        CommonUtils.putString(encryptedPrefs, "VIP_STORE_THEME_LOAD_URL", date);
    }

    /**
     * Takes a boxed Long that putLong unboxes, so passing null throws a NullPointerException
     * before anything is written.
     */
    public static void setWeeklyWinnerCounter(Long counter) {
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        editor.putLong("WeeklyWinnerCounter", counter);
        editor.commit();
    }

    public static void setFid(String stringSet) {
        CommonUtils.putString(encryptedPrefs, "fid", stringSet);
    }

    public static void setOfferTrackingId(String stringSet) {
        CommonUtils.putString(encryptedPrefs, "oft", stringSet);
    }

    /**
     * Writes an empty string instead of removing the key; getGoogleId returns "" either way.
     */
    public static void clearGoogleId() {
        CommonUtils.putString(encryptedPrefs, "GoogleId", "");
    }

    public static void setUserLevel(String level) {
        CommonUtils.putString(encryptedPrefs, "ult", level);
    }

    /**
     * Kept apart from the "lan" code; setLanguage does not update this number, so callers must set
     * both.
     */
    public static void setLanguageNo(int no) {
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        editor.putInt("lan_no", no);
        editor.commit();
    }

    /**
     * Performs the whole startup sequence on the main thread, in an order the later steps depend
     * on. Application.onCreate runs first, and the crash-report component must be present or
     * startup throws. WebRTC and audio routing are configured before the encrypted preferences are
     * opened, so none of those steps may use the static accessors. The ad session is created last,
     * once the ads SDK has been asked to initialize.
     */
    public static void initializeApp(PreferenceManager app) {
        app.callSuperOnCreate();
        final Resources resources = app.getResources();
        // Ends the process at once when the resources are unavailable, since nothing after this
        // point can work without them.
        if (resources == null) {
            Process.killProcess(Process.myPid());
        }


        // Turn on Crashlytics data collection
        final ResultHolder crashlytics = (ResultHolder) AppIdentity.getInstance().get(ResultHolder.class);
        // Enables collection explicitly, overriding any manifest setting, and persists that choice
        // so it survives restarts.
        if (crashlytics != null) {
            final CleanupTaskWrapper delegate = crashlytics.delegate;
            final Boolean value = Boolean.TRUE;
            final CrashlyticsPrefs collectionPrefs = delegate.collectionPrefs;
            synchronized (collectionPrefs) {
                collectionPrefs.fromManifest = false;
                collectionPrefs.crashlyticsEnabled = value;
                final SharedPreferences.Editor edit = collectionPrefs.sharedPreferences.edit();
                edit.putBoolean("firebase_crashlytics_collection_enabled", true);
                edit.apply();
                // Keeps the "collection enabled" task consistent with the flag: when enabled it is
                // completed exactly once, guarded by taskCompleted. When disabled after
                // completion, a fresh, uncompleted task replaces it so later waiters block again.
                synchronized (collectionPrefs.taskLock) {
                    if (collectionPrefs.isEnabled()) {
                        if (!collectionPrefs.taskCompleted) {
                            collectionPrefs.enabledTask.trySetResult(null);
                            collectionPrefs.taskCompleted = true;
                        }
                    } else if (collectionPrefs.taskCompleted) {
                        collectionPrefs.enabledTask = new TaskCompletionSource<>();
                        collectionPrefs.taskCompleted = false;
                    }
                }
            }
        } else {
            // Startup stops here when the component lookup returns null; no later step runs.
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        ProcessLifecycleOwner.OooOOOO.OooOO0o.OooO00o(app);

        Context applicationContext = app.getApplicationContext().getApplicationContext();
        // Replaces the shared OkHttp client with one that has a 10485760-byte (10 MiB) disk cache
        // in "cache_an" under the app cache directory and 60-second connect, read and write
        // timeouts.
        HttpClientHolder.client = new OkHttpClient().newBuilder().cache(new Cache(new File(applicationContext.getCacheDir(), "cache_an"), 10485760)).connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).build();
        // Called only for its side effect; the returned instance is discarded.
        ActionHandler.getInstance();

        // Lazily create the shared bitmap cache
        if (BitmapCache.instance == null) {
            synchronized (BitmapCache.class) {
                if (BitmapCache.instance == null) {
                    if (BitmapCache.maxSize <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    new LinkedHashMap<>(0, 0.75F, true);
                    BitmapCache cache = new BitmapCache();
                    new HashMap<>();
                    new HashMap<>();
                    new Handler(Looper.getMainLooper());
                    new BitmapFactory.Options();
                    BitmapCache.instance = cache;
                }
            }
        }

        Context appContext = app.getApplicationContext();
        Application application = (Application) appContext;
        // The keys object built with 20 is published through ImageCacheHolder before the WebRTC
        // setup below.
        final ContextKeys keys = new ContextKeys(20);
        Preconditions2.checkNotNull(application, "context");
        // LS_NONE is passed as the WebRTC log severity.
        final Logging.Severity loggableSeverity = Logging.Severity.LS_NONE;
        Preconditions2.checkNotNull(loggableSeverity, "loggableSeverity");
        ImageCacheHolder.contextKeys = keys;
        final PeerConnectionFactory.InitializationOptions.Builder builder = new PeerConnectionFactory.InitializationOptions.Builder(application);
        builder.OooO0O0 = false;
        SwitchHandler loggable = null;
        // A logger is built only when the helper maps LS_NONE to a non-null value; otherwise null
        // is passed and no logger is installed.
        if (RtcLoggingHelper.mapSeverity(loggableSeverity) != null) {
            loggable = new SwitchHandler(1);
        }
        // PeerConnectionFactory.initialize must have run before any peer connection factory is
        // built, so it is called here at process start.
        PeerConnectionFactory.initialize(new PeerConnectionFactory.InitializationOptions(application, builder.OooO00o, builder.OooO0O0, builder.OooO0OO, "mediasoupclient_so", loggable, loggableSeverity));
        WebRtcSession.context = appContext;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(3));
        // Creates the audio device manager shared through WebRTC session state and takes a first
        // inventory of output devices.
        WebRtcSession.connection = new AudioDeviceManager(appContext);
        WebRtcSession.connection.updateAvailableDevices();

        // Start audio routing for voice chat
        AudioDeviceManager audioDeviceManager = WebRtcSession.connection;
        OooOo0 events = new OooOo0(0);
        // Throws unless called on the main thread; onCreate satisfies this.
        ThreadUtils.checkIsOnMainThread();
        // audioMode 3 marks routing as started, so a second pass through this code leaves the
        // existing setup alone.
        if (audioDeviceManager.audioMode != 3) {
            audioDeviceManager.audioHandler = events;
            audioDeviceManager.audioMode = 3;
            AudioManager audioManager = audioDeviceManager.audioManager;
            audioManager.getMode();
            audioManager.isSpeakerphoneOn();
            audioManager.isMicrophoneMute();
            boolean hasWiredHeadset = false;
            // Marks a wired headset when any wired-headset or USB audio device is present; the
            // first match ends the scan.
            for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_ALL)) {
                int type = device.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_USB_DEVICE) {
                    hasWiredHeadset = true;
                    break;
                }
            }
            audioDeviceManager.wiredHeadsetConnected = hasWiredHeadset;
            // Takes transient audio focus on the voice-call stream and switches to communication
            // mode, as a voice chat needs.
            audioManager.requestAudioFocus(new AudioFocusListener(), AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            if (audioManager.isMicrophoneMute()) {
                audioManager.setMicrophoneMute(false);
            }
            // Resets the current and selected device to NONE and empties the list, so the
            // detection below starts from nothing.
            audioDeviceManager.currentDevice = audioDeviceManager.selectedDevice = AudioDevice.NONE;
            audioDeviceManager.availableDevices.clear();
            // On Android 12 (API 31) and above, Bluetooth setup is deferred through a runnable
            // posted to a handler on the calling (main) thread, sharing the one-element posted
            // flag with it. Older versions register the headset profile directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                boolean[] posted = {false};
                Handler handler = new Handler();
                handler.post(new ActionRunnable6(audioDeviceManager, posted, handler, 0));
            } else {
                audioDeviceManager.bluetoothController.registerHeadsetProfile();
            }
            // Recomputes the device list after the Bluetooth step.
            audioDeviceManager.updateAvailableDevices();
            // Listens for HEADSET_PLUG broadcasts so the wired-headset state keeps up with
            // plugging and unplugging.
            audioDeviceManager.context.registerReceiver(audioDeviceManager.wiredHeadsetManager, new IntentFilter("android.intent.action.HEADSET_PLUG"));
        }

        try {
            // Points every alias field at the same instance. The master key is created or fetched
            // as an AES-256-GCM keystore key; preference names use AES-256-SIV, which is
            // deterministic so lookups by name still match, and values use AES-256-GCM. If the
            // factory throws, the exception is caught, the fields keep their earlier values (null
            // on a first start) and startup continues.
            encryptedPrefs = sharedPreferences = prefs = securePreferences = securePrefs = prefInstance
                    = encryptedPreferences = preferences = EncryptedSharedPreferences.OooO00o(MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), app.getApplicationContext(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            String message1 = e.getMessage();
            String message2 = e.getMessage();
        }
        Objects.toString(encryptedPrefs);
        OooOo.OooOO0(app.getApplicationContext());
        app.connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (app.connectivityManager != null) {
            // Asks for internet-capable networks over Wi-Fi or cellular; the callback then hears
            // as matching networks appear and drop.
            final NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build();
            app.connectivityManager.registerNetworkCallback(request, app.networkCallback);
        }

        try {
            // AdsInitListener receives the completion; an exception here is caught so the
            // remaining startup still runs.
            MobileAds.initialize(app, new AdsInitListener(app));

        } catch (Exception e) {
            String message1 = e.getMessage();
        }
        try {

            ProcessLifecycleOwner.OooOOOO.OooOO0o.OooO00o(app);
            app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker2(app));
        } catch (Exception e) {
            String message = e.getMessage();
        }
        // Starts the session at AdmobState.HIGH with no ad and a zero load time; the static
        // application reference and the session field are set before loadAd starts.
        AdState adState = new AdState();
        adState.admobState = AdmobState.HIGH;
        adState.currentAd = null;
        adState.loadTime = 0L;
        adState.appState = AppState.getInstance();
        AdState.application = app;
        ProcessLifecycleOwner.OooOOOO.OooOO0o.OooO00o(adState);
        session = adState;
        adState.loadAd();
    }

    @Override
    public final void OooO0O0(LifecycleOwner owner) {

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before any class outside the primary dex is loaded.
        MultiDex.install(this);
    }


    /**
     * Runs the SafeDK hooks before initializeApp; the superclass onCreate is reached inside
     * initializeApp through callSuperOnCreate.
     */
    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lutils/PreferenceManager;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        initializeApp(this);
    }

    @Override
    public final void OooO0OO(LifecycleOwner owner) {

    }

    /**
     * Playback restarts on start, if music is on and not paused, even when it was stopped by onStop.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        isAdsShow();
        // Starts the current track only when music is switched on and not marked paused in
        // AppState.
        if (isMusicOn() && !appSettings.musicPaused) {
            JsonUtils2.playMusic(appSettings.soundSettings.track);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Stops playback on every stop, whatever the music setting.
        JsonUtils2.stopMusic();
    }

    /**
     * Lets the static initializeApp reach Application.onCreate, because a super call can only be
     * made from an instance method.
     */
    private void callSuperOnCreate() {
        super.onCreate();
    }

    // The accessors above under the names other callers use.
    public static String getFacebookId() {
        return getFid();
    }

    public static String getFacebookUserId() {
        return getFid();
    }

    public static void setFacebookId(String id) {
        setFid(id);
    }

    public static void setUserId(String id) {
        setUid(id);
    }

    public static void setEmail(String email) {
        setUserEmail(email);
    }

    /** The login type ("ult": "FB" or "guest"). */
    public static String getLoginType() {
        return getUserLevel();
    }

    public static void setLoginType(String type) {
        setUserLevel(type);
    }

    public static String getGuestId() {
        return getGoogleId();
    }

    /** The offer tracking token sent as "oft". */
    public static String getAccessToken() {
        return getOfferTrackingId();
    }

    public static void setAccessToken(String token) {
        setOfferTrackingId(token);
    }

    public static boolean isAdsEnabled() {
        return isAdsShow();
    }

    public static boolean shouldShowAds() {
        return isAdsShow();
    }

    public static void setShowAds(boolean show) {
        setAdsShow(show);
    }

    /** The other sign-in account (Google), beside Facebook. */
    public static String getAltLoginId() {
        return getGoogleId();
    }

    public static void setAltLoginId(String id) {
        // Writes the same "GoogleId" key that getGoogleId and clearGoogleId use.
        CommonUtils.putString(encryptedPrefs, "GoogleId", id);
    }

    public static void clearAltLogin() {
        clearGoogleId();
    }

    public static void setCoinsAvailable(boolean available) {
        setCoinStoreShows(available);
    }

    public static void setHasCoins(boolean available) {
        setCoinStoreShows(available);
    }

    /** The preferences themselves, under the names the screens fetch them by. */
    public static EncryptedSharedPreferences getInstance() {
        return encryptedPrefs;
    }

    public static EncryptedSharedPreferences getPreference() {
        return encryptedPrefs;
    }

    public static EncryptedSharedPreferences init() {
        return encryptedPrefs;
    }

    public static String initializeCurrentLanguage() {
        return getLanguage();
    }

    /** With a stored user or Facebook id the socket login goes on by itself (autoLogin). */
    public static void setLoggedIn(boolean loggedIn) {
        // Sets both flags to the same value in one assignment.
        isLoggedIn = autoLoginEnabled = loggedIn;
    }

    public static boolean isServerOnline() {
        return ready;
    }

    public static String getLoginId() {
        return getUid();
    }

    /** Drops the stored user id before another account signs in. */
    public static void clearUser() {
        // Writes an empty string under "uid", so getUid and getLoginId return "" afterwards.
        setUid("");
    }

    public static void clearLoginData() {
        clearUser();
    }

    /** The Facebook (session) access token, the "oft" sent with SP. */
    public static String getFacebookToken() {
        return getOfferTrackingId();
    }

    public static void setFacebookToken(String token) {
        setOfferTrackingId(token);
    }

    public static void setAuthToken(String token) {
        setOfferTrackingId(token);
    }

    public static void setSessionToken(String token) {
        setOfferTrackingId(token);
    }

    /** Facebook logout: the token and the user entry ("ue") of the Facebook SP go too. */
    public static void clearFacebookData() {
        // Writes only an empty "oft"; the "ue" entry is emptied separately by clearSessionData.
        setOfferTrackingId("");
    }

    public static void clearSessionData() {
        setUserEntry("");
    }

    public static void setFacebookName(String name) {
        setUserName(name);
    }

    /** The profile picture address ("URL", sent as "pp"). */
    public static void setAvatarUrl(String url) {
        CommonUtils.putString(encryptedPrefs, "URL", url);
    }

    public static void setProfilePicture(String url) {
        setAvatarUrl(url);
    }

    public static void setProfileData(String url) {
        setAvatarUrl(url);
    }

    /** The VIP store avatar and its purchase time (-1: none). */
    public static void setCachedAvatar(String url) {
        setVipStoreAvatar(url);
    }

    public static void setAvatarUpdateTime(long time) {
        setVipStoreAvatarDate(time);
    }

    /** Drops the VIP store theme, as the VIP store does when the avatar runs out. */
    public static void clearCachedData() {
        // Clears the theme date to -1 and both theme strings; the VIP avatar and its date are left
        // as they are.
        setVipStoreThemeDate(-1);
        setVipStoreTheme("");
        setVipStoreThemeLoadUrl("");
    }

    /** The Google sign-in: its id (sent as "gid") and the user entry ("ue"). */
    public static String getAccountId() {
        return getGoogleId();
    }

    public static String getAccountToken() {
        return getUserEntry();
    }

    /** The config's VAOU flag (stored as "SetisPopup"), read when a rewarded video ends. */
    public static boolean getRewardFlag() {
        // Defaults to false when the key has never been stored.
        return encryptedPrefs.getBoolean("SetisPopup", false);
    }

    public static boolean isPremium() {
        return getRewardFlag();
    }

    public static void setPurchasePending(boolean pending) {
        // Edits and commits in one chain, synchronously.
        encryptedPrefs.edit().putBoolean("purchasePending", pending).commit();
    }

    /** The install source ("_source_medium") and its state (-1 until the referrer is read). */
    public static void setAcquisitionSource(String source) {
        // Stored under the "ua_name" key.
        setUaName(source);
    }

    public static void setAcquisitionSourceState(int state) {
        setUaTrack(state);
    }
}
