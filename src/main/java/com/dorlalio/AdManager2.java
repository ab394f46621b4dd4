/*
 * One class fills the same untyped fields in different ways for different roles. loadTopicQueue
 * builds a queue of topic operations restored from SharedPreferences. getInstance builds a lazily
 * created singleton that holds an AppState and routes ad calls to AdRegistry's AppLovin MAX ads,
 * falling back to AdManager3 when no MAX ad is ready or the native ad has expired. requestFcmToken
 * reads the fields as a FirebaseInstanceId, request parameters and a TaskListener, builds a token
 * request Bundle and chains the Rpc reply through continuations. Each instance method casts the
 * fields to the types its role needs, so calling it on an instance built for another role throws
 * ClassCastException.
 */
package com.dorlalio;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import utils.PreferenceManager;

public final class AdManager2 {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully initialised object
     * to other threads.
     */
    public static volatile AdManager2 instance;
    /**
     * The meaning of these five fields depends on the factory that filled them. For the topic
     * queue they hold the preference key, the "," delimiter, an ArrayDeque, the SharedPreferences
     * and an Executor. For the singleton, preferences holds an AppState and initAds reads the
     * other four as SDK and ad-unit strings. requestFcmToken reads them as app id, sender id,
     * scope, FirebaseInstanceId and TaskListener.
     */
    public String queueKey;
    public Serializable delimiter;
    public Serializable queue;
    public Object preferences;
    public Object executor;
    /** As a video meeting (CallManager.initMeeting): its remote participants and characters by id, and who shares the screen. */
    public final HashMap participants = new HashMap();
    public final HashMap characters = new HashMap();
    public String sharerId;
    /** Its PubSub listener lists by topic (SwitchRunnable3 25). */
    public final HashMap topics = new HashMap();

    /**
     * Restores the saved queue synchronously from one comma-separated preference string. The
     * executor is only stored here.
     */
    public static AdManager2 loadTopicQueue(SharedPreferences sharedPreferences, Executor executor) {
        AdManager2 topicQueue = new AdManager2();
        topicQueue.queue = new ArrayDeque<>();
        topicQueue.preferences = sharedPreferences;
        topicQueue.queueKey = "topic_operation_queue";
        topicQueue.delimiter = ",";
        topicQueue.executor = executor;
        ArrayDeque deque = (ArrayDeque) topicQueue.queue;
        // Clearing and refilling happen under the deque's own lock, so a reader that locks the
        // deque never sees it half filled.
        synchronized (deque) {
            ((ArrayDeque) topicQueue.queue).clear();
            String string = ((SharedPreferences) topicQueue.preferences).getString(topicQueue.queueKey, "");
            // Restores only when the saved string contains the delimiter. For example, "a,b,"
            // gives the queue [a, b], while a value with no comma, such as "a", leaves the queue
            // empty.
            if (!TextUtils.isEmpty(string) && string.contains((String) topicQueue.delimiter)) {
                // A limit of -1 keeps trailing empty pieces, and the isEmpty check below drops
                // them. For example, "a,,b," yields a, "", b, "", of which only a and b are
                // queued.
                for (String str : string.split((String) topicQueue.delimiter, -1)) {
                    if (!TextUtils.isEmpty(str)) {
                        ((ArrayDeque) topicQueue.queue).add(str);
                    }
                }
            }
        }
        return topicQueue;
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from both creating an instance.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    AdManager2 adManager = new AdManager2();
                    adManager.preferences = AppState.create();
                    adManager.queueKey = "";
                    adManager.delimiter = "";
                    adManager.queue = "";
                    adManager.executor = "";
                    instance = adManager;
                }
            }
        }
        return instance;
    }

    /**
     * Hides both containers, then, if ads are enabled, shows the next preloaded MAX native ad in
     * frameLayout. If the list is empty or the ad has expired, it delegates to AdManager3 using
     * relativeLayout.
     */
    public void showNativeAd(Activity activity, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        MaxNativeAdView createView;
        relativeLayout.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        ((AppState) this.preferences).getClass();
        AdRegistry adRegistry = AdRegistry.getInstance();
        adRegistry.getClass();
        frameLayout.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.GONE);
        if (!PreferenceManager.isAdsShow()) {
            frameLayout.setVisibility(View.GONE);
        } else {
            ArrayList arrayList = adRegistry.maxNativeAdList;
            // The list is consumed front first, and each ad is removed before it is shown, so it
            // is used only once.
            if (!arrayList.isEmpty()) {
                MaxAd maxAd = adRegistry.nativeAd;
                // The ad currently on screen is destroyed through its loader before it is
                // replaced, so its resources are released.
                if (maxAd != null) {
                    MaxNativeAdLoader maxNativeAdLoader = adRegistry.maxNativeAdLoader;
                    if (maxNativeAdLoader != null) {
                        maxNativeAdLoader.destroy(maxAd);
                    }
                }
                adRegistry.nativeAd = (MaxAd) arrayList.remove(0);
                // An ad with no underlying native ad is treated as not expired and is rendered.
                if (adRegistry.nativeAd.getNativeAd() == null || !adRegistry.nativeAd.getNativeAd().isExpired()) {
                    try {
                        // The binder maps each asset of the ad onto a view id in
                        // native_custom_ad_view, and render fills those views.
                        MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setOptionsContentViewGroupId(R.id.options_view).setStarRatingContentViewGroupId(R.id.star_rating_view).setAdvertiserTextViewId(R.id.advertiser_text_view).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container).setCallToActionButtonId(R.id.cta_button).build();
                        createView = new MaxNativeAdView(build, activity);
                    } catch (Exception e) {
                        e.getMessage();
                        createView = null;
                    }
                    adRegistry.maxNativeAdLoader.render(createView, adRegistry.nativeAd);
                    frameLayout.addView(createView);
                    frameLayout.setVisibility(View.VISIBLE);
                } else {
                    frameLayout.setVisibility(View.GONE);
                    AdManager3.getInstance().showNativeAd(activity, relativeLayout);
                }
            } else {
                frameLayout.setVisibility(View.GONE);
                AdManager3.getInstance().showNativeAd(activity, relativeLayout);
            }
            // Another load is requested after every enabled call, whichever branch ran, so the
            // list is refilled for the next display.
            MaxNativeAdLoader maxNativeAdLoader2 = adRegistry.maxNativeAdLoader;
            if (maxNativeAdLoader2 != null) {
                maxNativeAdLoader2.loadAd();
            }
        }
    }

    /**
     * Shows the MAX rewarded ad when it is ready and none is already showing. Otherwise AdManager3
     * receives dashboardGameListener and shows its own rewarded ad.
     */
    public void showRewardedAd(Activity activity) {
        ((AppState) this.preferences).getClass();
        AdRegistry adRegistry = AdRegistry.getInstance();
        AppState appState = adRegistry.appState;
        if (!appState.rewardedShowing) {
            MaxRewardedAd maxRewardedAd = adRegistry.rewardedAd;
            if (maxRewardedAd != null && maxRewardedAd.isReady()) {
                if (adRegistry.rewardedAd.isReady()) {
                    // The flag is set before showAd, so a second call made while the MAX ad is on
                    // screen goes to the AdManager3 path instead.
                    appState.rewardedShowing = true;
                    adRegistry.rewardedAd.showAd(activity);
                }
                return;
            }
        }
        AdManager3.getInstance().listener = adRegistry.dashboardGameListener;
        AdManager3.getInstance().showRewardedAd(activity);
    }

    /**
     * Releases both native ads that may be displayed: the current MAX ad through its loader, and
     * AdManager3's shown ad, which is also cleared.
     */
    public void destroyNativeAd() {
        ((AppState) this.preferences).getClass();
        AdRegistry adRegistry = AdRegistry.getInstance();
        MaxAd maxAd = adRegistry.nativeAd;
        if (maxAd != null) {
            MaxNativeAdLoader maxNativeAdLoader = adRegistry.maxNativeAdLoader;
            if (maxNativeAdLoader != null) {
                maxNativeAdLoader.destroy(maxAd);
            }
        }
        AdManager3 adManager3 = AdManager3.getInstance();
        NativeAd shownNativeAd = adManager3.shownNativeAd;
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
            adManager3.shownNativeAd = null;
        }
    }

    /**
     * Asks for a rewarded load only when neither network has one: no ready MAX ad and no
     * AdManager3 ad. The request is message 2065 on Dashboard's handler, and nothing happens if
     * that handler is null.
     */
    public void loadRewardedAd() {
        ((AppState) this.preferences).getClass();
        MaxRewardedAd maxRewardedAd = AdRegistry.getInstance().rewardedAd;
        if ((maxRewardedAd == null || !maxRewardedAd.isReady()) && AdManager3.getInstance().rewardedAd == null) {
            Handler handler = Dashboard.mainHandler;
            if (handler != null) {
                handler.sendEmptyMessage(2065);
            }
        }
    }

    /**
     * Initialises the SDK with queueKey, then, if ads are enabled, loads the interstitial,
     * rewarded and native ads, using the ids stored in queue, delimiter and executor respectively.
     * The native ad is loaded only when trackingEnabled is set. Any exception is printed and
     * swallowed, so a failed setup leaves ads unloaded rather than crashing.
     */
    public void initAds(Context context) {
        AppState appState = (AppState) this.preferences;
        try {
            appState.getClass();
            AdRegistry.getInstance().initPlvlSdk(context, this.queueKey);
            if (PreferenceManager.isAdsShow()) {
                AdRegistry.getInstance().loadInterstitial(context, (String) this.queue);
                AdRegistry.getInstance().loadRewardedAd(context, (String) this.delimiter);
                if (appState.trackingEnabled) {
                    AdRegistry.getInstance().loadNativeAd(context, (String) this.executor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Task requestFcmToken() {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.preferences;
        String appId = this.queueKey;
        String senderId = (String) this.delimiter;
        String scope = (String) this.queue;
        TaskListener taskListener = (TaskListener) this.executor;
        InstanceIdRpcClient rpcClient = (InstanceIdRpcClient) firebaseInstanceId.OooO0Oo;
        Bundle bundle = new Bundle();
        bundle.putString("scope", scope);
        bundle.putString("sender", senderId);
        bundle.putString("subtype", senderId);
        bundle.putString("appid", appId);
        AppIdentity app = (AppIdentity) rpcClient.app;
        app.ensureActive();
        bundle.putString("", app.options.applicationId);
        AppMetadata metadata = (AppMetadata) rpcClient.metadata;
        int gmsVersionCode;
        // The Play services version code is read once and cached under the metadata lock, with 0
        // meaning not yet read. If the package info is null, the value stays 0 and the lookup is
        // retried on the next call.
        synchronized (metadata) {
            if (metadata.gmsVersionCode == 0) {
                PackageInfo packageInfo = metadata.getPackageInfo("com.google.android.gms");
                if (packageInfo != null) {
                    metadata.gmsVersionCode = packageInfo.versionCode;
                }
            }
            gmsVersionCode = metadata.gmsVersionCode;
        }
        bundle.putString("", Integer.toString(gmsVersionCode));
        bundle.putString("", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("", ((AppMetadata) rpcClient.metadata).getAppVersionCode());
        AppMetadata versionMetadata = (AppMetadata) rpcClient.metadata;
        String appVersionName;
        // Loads the version name lazily, as above, only while it is still null.
        synchronized (versionMetadata) {
            if (versionMetadata.appVersionName == null) {
                versionMetadata.loadVersionInfo();
            }
            appVersionName = versionMetadata.appVersionName;
        }
        bundle.putString("app_ver_name", appVersionName);
        AppIdentity namedApp = (AppIdentity) rpcClient.app;
        namedApp.ensureActive();
        String appName = namedApp.name;
        String appNameHash = "[HASH-ERROR]";
        try {
            // Sends the SHA-1 of the app name, Base64 encoded with flags 11 (URL_SAFE | NO_WRAP |
            // NO_PADDING).
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException e) {
            // the fallback hash value is sent instead
        }
        bundle.putString("firebase-app-name-hash", appNameHash);
        try {
            // Tasks.await blocks until the installations token task finishes, so this method must
            // run off the main thread. If the token is empty or the wait fails, the header is
            // omitted.
            String authToken = ((InstallationAuthToken) Tasks.await(((InstallationsClient) (InstallationsProvider) rpcClient.installations).getToken())).token;
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            }
        } catch (ExecutionException | InterruptedException e) {
            // the request goes out without the installations token
        }
        bundle.putString("cliv", "fiid-21.1.0");
        HeartBeatSource heartBeat = (HeartBeatSource) ((ComponentProvider) rpcClient.heartBeatProvider).get();
        UserAgentSource userAgent = (UserAgentSource) ((ComponentProvider) rpcClient.userAgentProvider).get();
        // Heartbeat headers are added only when both providers supply a value and the heartbeat
        // code is not 1.
        if (heartBeat != null && userAgent != null) {
            int heartBeatCode = ((HeartBeatTracker) heartBeat).getHeartBeatCode();
            if (heartBeatCode != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(UiUtils.zeroBasedIndex(heartBeatCode)));
                bundle.putString("Firebase-Client", userAgent.getUserAgent());
            }
        }
        // The reply first passes through TaskContinuation on an inline executor, then through
        // TokenSuccessHandler on firebaseInstanceId.OooO00o, and finally taskListener is notified
        // through the success listener. The returned Task is the end of this chain.
        return ((Rpc) rpcClient.rpc).send(bundle).continueWith(AppExecutor.INLINE_ZERO, new TaskContinuation(rpcClient, 24))
                .onSuccessTask(firebaseInstanceId.OooO00o, new TokenSuccessHandler(firebaseInstanceId, senderId, scope, appId))
                .addOnSuccessListener(AppExecutor.INLINE_THREE, new UnityDetectorContext(false, firebaseInstanceId, taskListener));
    }
}
