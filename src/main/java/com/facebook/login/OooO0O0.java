/*
 * Packs many unrelated deferred actions into one Runnable: the int OooO0oO chooses which branch
 * run() takes, and the three Object fields hold a receiver and up to two arguments that are cast
 * back to concrete types only inside that branch. The branches forward to login handlers, ad SDK
 * helpers, billing, analytics, performance metrics, a video-call request dispatcher and a
 * screen-state refresh. Case 7 builds a case 8 instance of this same class as a completion
 * listener, so the two cases form one shutdown chain. Instances share no state; a kind that does
 * not match the stored types fails with ClassCastException only when run() is called.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.webkit.ValueCallback;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.d;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.FacebookRequestError;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.dorlalio.Dashboard;
import com.dorlalio.RemoteLogger;
import com.dorlalio.VideoSdkTelemetry;
import com.dorlalio.ScreenShareTask;
import com.dorlalio.MetricData;
import com.dorlalio.MetricMessageBuilder;
import com.dorlalio.MetricMessage;
import com.dorlalio.JsonUtils2;
import com.dorlalio.CallController;
import com.dorlalio.LogFacade;
import com.dorlalio.StatusListener;
import com.dorlalio.AdManager2;
import com.dorlalio.AdRegistry;
import com.dorlalio.GenericFullScreenCallback;
import com.dorlalio.AdManager3;
import com.dorlalio.ApplicationProcessState;
import com.dorlalio.PurchaseResponseHandler;
import com.dorlalio.BillingClientImpl;
import com.dorlalio.Analytics;
import com.dorlalio.AppState;
import com.dorlalio.BillingClient;
import com.dorlalio.BatchExportWorker;
import com.dorlalio.Completion;
import com.dorlalio.CachedSettings;
import com.dorlalio.PubSubMessage;
import com.dorlalio.IntentHandlerService;
import com.dorlalio.ActivityLifecycleTracker2;
import com.dorlalio.JsonBuilderAction;
import com.dorlalio.EventData;
import com.dorlalio.MultiCallback;
import com.dorlalio.Preconditions2;
import com.dorlalio.TaggedCallbackHandler;
import com.dorlalio.ItemHolder;
import com.dorlalio.FieldData;
import com.dorlalio.MetricsConfig;
import com.dorlalio.FlexibleHolder;
import com.dorlalio.ParamBag;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.util.ImageLoader;

import java.io.File;

import utils.PreferenceManager;

public final class OooO0O0 implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 28 have their own case and any other value falls to
     * the default branch.
     */
    public final int OooO0oO;
    /**
     * Receiver of the action in most cases; in cases 8, 10, 15, 19 and 22 it is instead a
     * Completion, BiConsumer, String, download error or listener used as an argument.
     */
    public final Object OooOO0;
    /**
     * First argument of the action; each case decides its type, so a caller must store exactly
     * what the chosen case casts to.
     */
    public final Object OooO0oo;
    /**
     * Second argument of the action; may be null only where the case checks for it, such as the
     * StatusListener in case 2 or the PowerManager in case 20.
     */
    public final Object OooO;

    /**
     * Always builds a case 2 task: an interstitial ad request for firstArg, whose outcome, when
     * one is reported, goes to secondArg.
     */
    public OooO0O0(AdManager2 owner, int taskType, Activity firstArg, StatusListener secondArg) {
        this.OooO0oO = 2;
        this.OooOO0 = owner;
        this.OooO0oo = firstArg;
        this.OooO = secondArg;
    }

    /**
     * Always builds a case 14 task; the Bundle goes into OooO and the event name into OooO0oo,
     * which is the reverse of the parameter order, and case 14 reads them that way.
     */
    public OooO0O0(Analytics owner, Bundle secondArg, String eventName) {
        this.OooO0oO = 14;
        this.OooOO0 = owner;
        this.OooO = secondArg;
        this.OooO0oo = eventName;
    }

    /**
     * General form used for every other kind; taskType is stored as given and picked up by the
     * switch in run().
     */
    public OooO0O0(Object owner, Object firstArg, Object secondArg, int taskType) {
        this.OooO0oO = taskType;
        this.OooOO0 = owner;
        this.OooO0oo = firstArg;
        this.OooO = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns directly, so exactly one action runs per call and the same instance
        // performs the same action each time it is run.
        switch (this.OooO0oO) {
            case 0:
                CustomTabLoginMethodHandler customTabHandler = (CustomTabLoginMethodHandler) this.OooOO0;
                Preconditions2.checkNotNullParameter(customTabHandler, "this$0");
                LoginClient.Request request = (LoginClient.Request) this.OooO0oo;
                Preconditions2.checkNotNullParameter(request, "$request");
                Bundle bundle = (Bundle) this.OooO;
                Preconditions2.checkNotNullParameter(bundle, "$values");
                // OooOOO receives the bundle with a null error only when OooO returns normally; if
                // OooO throws com.facebook.OooOOo0, OooOOO runs instead with a null bundle and the
                // exception.
                try {
                    customTabHandler.OooO(request, bundle);
                    customTabHandler.OooOOO(request, bundle, null);
                    return;
                } catch (com.facebook.OooOOo0 ex) {
                    customTabHandler.OooOOO(request, null, ex);
                    return;
                }
            case 1:
                NativeAppLoginMethodHandler nativeHandler = (NativeAppLoginMethodHandler) this.OooOO0;
                Preconditions2.checkNotNullParameter(nativeHandler, "this$0");
                LoginClient.Request request2 = (LoginClient.Request) this.OooO0oo;
                Preconditions2.checkNotNullParameter(request2, "$request");
                Bundle bundle2 = (Bundle) this.OooO;
                Preconditions2.checkNotNullParameter(bundle2, "$extras");
                // Same shape as case 0, but success goes to OooOOOO and both failure paths call
                // the four-argument OooOOO.
                try {
                    nativeHandler.OooO(request2, bundle2);
                    nativeHandler.OooOOOO(request2, bundle2);
                    return;
                } catch (com.facebook.OooOoO ex2) {
                    FacebookRequestError facebookRequestError = ex2.OooO0oO;
                    nativeHandler.OooOOO(request2, facebookRequestError.OooOO0, facebookRequestError.OooO00o(), String.valueOf(facebookRequestError.OooO0oo));
                    return;
                } catch (com.facebook.OooOOo0 ex3) {
                    nativeHandler.OooOOO(request2, null, ex3.getMessage(), null);
                    return;
                }
            case 2:
                ((AppState) ((AdManager2) this.OooOO0).preferences).getClass();
                AdRegistry adRegistry = AdRegistry.getInstance();
                adRegistry.getClass();
                boolean adsEnabled = PreferenceManager.isAdsEnabled();
                StatusListener statusListener = (StatusListener) this.OooO;
                // With ads turned off in preferences the listener, if any, is told at once with an
                // empty message and no ad code is reached.
                if (!adsEnabled) {
                    if (statusListener != null) {
                        statusListener.onMessage("");
                    }
                } else {
                    AppState appState = adRegistry.appState;
                    // When either flag is already set nothing is shown and the listener receives
                    // no message at all, which keeps two interstitials from overlapping.
                    if (!appState.adShowing && !appState.adInProgress) {
                        MaxInterstitialAd maxInterstitialAd = adRegistry.interstitialAd;
                        Activity adActivity = (Activity) this.OooO0oo;
                        // The AdRegistry ad wins whenever it exists and reports ready; the
                        // AdManager3 ad is tried only as a fallback.
                        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                            if (statusListener != null) {
                                // A null listener does not clear one that was registered earlier;
                                // it stays in place.
                                adRegistry.listener = statusListener;
                            }
                            // isReady() is asked again before both flags are set, so the flags are
                            // raised only right before showAd is called.
                            if (adRegistry.interstitialAd.isReady()) {
                                appState.adShowing = true;
                                appState.adInProgress = true;
                                adRegistry.interstitialAd.showAd(adActivity);
                            }
                        } else if (AdManager3.getInstance().interstitialAd != null) {
                            AdManager3 adManager3 = AdManager3.getInstance();
                            AppState managerState = adManager3.config;
                            // While AdManager3 reports an ad in progress the request is dropped
                            // without calling the listener, and currentActivity keeps its old
                            // value.
                            if (!managerState.adInProgress) {
                                adManager3.currentActivity = adActivity;
                                // isAdsEnabled() is read a second time here, so a change in
                                // preferences since the check above still blocks the ad.
                                if (!managerState.adShowing && adManager3.interstitialAd != null && PreferenceManager.isAdsEnabled()) {
                                    // The GenericFullScreenCallback is attached before show() so
                                    // that it already holds the listener when the full-screen
                                    // content starts.
                                    adManager3.interstitialAd.setFullScreenContentCallback(new GenericFullScreenCallback(0, adManager3, statusListener));
                                    adManager3.interstitialAd.show(adActivity);
                                } else {
                                    // Reached when AdManager3 says an ad is already showing, or
                                    // when its interstitial or the ads setting has changed since
                                    // the earlier check; the listener gets "NONE" and the
                                    // dashboard handler, if one exists, gets message 2063.
                                    if (statusListener != null) {
                                        statusListener.onMessage("NONE");
                                    }
                                    Handler dashboardHandler = Dashboard.uiHandler;
                                    if (dashboardHandler != null) {
                                        dashboardHandler.sendEmptyMessage(2063);
                                    }
                                }
                            }
                        } else if (statusListener != null) {
                            statusListener.onMessage("");
                        }
                    }
                }
                return;
            case 3:
                // Cases 3, 4 and 5 only unpack the fields and hand them to a static helper of the
                // receiver's class; any work beyond that happens inside those helpers.
                AppLovinAdLoadListener appLovinAdLoadListener = (AppLovinAdLoadListener) this.OooO0oo;
                AppLovinAd appLovinAd = (AppLovinAd) this.OooO;
                AppLovinAdServiceImpl.OooO0oO((AppLovinAdServiceImpl) this.OooOO0, appLovinAd, appLovinAdLoadListener);
                return;
            case 4:
                AppLovinError appLovinError = (AppLovinError) this.OooO0oo;
                AppLovinAdLoadListener appLovinAdLoadListener2 = (AppLovinAdLoadListener) this.OooO;
                AppLovinAdServiceImpl.OooO0OO((AppLovinAdServiceImpl) this.OooOO0, appLovinError, appLovinAdLoadListener2);
                return;
            case 5:
                DownloadRequest downloadRequest = (DownloadRequest) this.OooO0oo;
                AssetDownloadListener assetDownloadListener = (AssetDownloadListener) this.OooO;
                AssetDownloader.OooO00o((AssetDownloader) this.OooOO0, downloadRequest, assetDownloadListener);
                return;
            case 6:
                FlexibleHolder flexibleHolder = (FlexibleHolder) this.OooOO0;
                // getClass() rejects a null holder before the first Runnable is run.
                flexibleHolder.getClass();
                ((Runnable) this.OooO0oo).run();
                ((Handler) flexibleHolder.secondaryValue).post((Runnable) this.OooO);
                return;
            case 7:
                BatchExportWorker batchExportWorker = (BatchExportWorker) this.OooOO0;
                Completion completion = (Completion) this.OooO0oo;
                Completion completion2 = (Completion) this.OooO;
                // running is cleared before shutdown starts, so code that reads the flag sees the
                // worker as stopped while the exporter is still shutting down.
                batchExportWorker.running = false;
                Completion shutdownResult = batchExportWorker.exporter.shutdown();
                // Registers a case 8 task whose receiver is the caller's first Completion, whose
                // first argument is the exporter's shutdown result and whose second argument is
                // the Completion to settle.
                shutdownResult.addListener(new OooO0O0(completion, shutdownResult, completion2, 8));
                return;
            case 8:
                Completion completion3 = (Completion) this.OooOO0;
                // The outer Completion succeeds only when both inputs succeeded; for example, a
                // successful first Completion with a failed shutdown result leads to setFailure().
                if (completion3.isSuccess() && ((Completion) this.OooO0oo).isSuccess()) {
                    ((Completion) this.OooO).setSuccess();
                    return;
                } else {
                    ((Completion) this.OooO).setFailure();
                    return;
                }
            case 9:
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.OooOO0;
                billingClientImpl.getClass();
                String str = (String) this.OooO0oo;
                // A null token is rejected with IllegalArgumentException before any message is
                // built, and that exception escapes run().
                if (str == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                PubSubMessage pubSubMessage = new PubSubMessage(0);
                pubSubMessage.text = str;
                BillingClient billingDelegate = billingClientImpl.delegate;
                // With no delegate present the message is dropped and the PurchaseResponseHandler
                // is never called.
                if (billingDelegate != null) {
                    billingDelegate.deliver((PurchaseResponseHandler) this.OooO, pubSubMessage);
                    return;
                }
                return;
            case 10:
                ((BiConsumer) this.OooOO0).accept((String) this.OooO0oo, (CachedSettings) this.OooO);
                return;
            case 11:
                Throwable throwable = (Throwable) this.OooO0oo;
                Placement placement = (Placement) this.OooO;
                DefaultAdLoader$fetchAdMetadata$1.OooO00o((DefaultAdLoader) this.OooOO0, throwable, placement);
                return;
            case 12:
                Placement placement2 = (Placement) this.OooO0oo;
                Response response = (Response) this.OooO;
                DefaultAdLoader$fetchAdMetadata$1.OooO0O0((DefaultAdLoader) this.OooOO0, placement2, response);
                return;
            case 13:
                Intent intent = (Intent) this.OooO0oo;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.OooO;
                IntentHandlerService intentHandlerService = (IntentHandlerService) this.OooOO0;
                intentHandlerService.getClass();
                // The finally block sets the TaskCompletionSource result even when handleIntent
                // throws, so the waiting Task completes with a null result while the exception
                // still leaves run().
                try {
                    intentHandlerService.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 14:
                Analytics multiRoleHolder = (Analytics) this.OooOO0;
                // When hasAnalytics() is false the event is dropped without any logging.
                if (multiRoleHolder.hasAnalytics()) {
                    String uid = PreferenceManager.getUid();
                    Bundle bundle3 = (Bundle) this.OooO;
                    // The caller's Bundle is modified in place, so the "user_id" entry stays in it
                    // after the event is logged.
                    bundle3.putString("user_id", uid);
                    ((FirebaseAnalytics) multiRoleHolder.secondary).OooO00o(bundle3, (String) this.OooO0oo);
                    return;
                }
                return;
            case 15:
                // Cases 15 through 19 only unpack their fields and forward them to static helpers,
                // as case 3 does.
                ImageLoader.OooO00o((String) this.OooOO0, (ImageLoader) this.OooO0oo, (JsonBuilderAction) this.OooO);
                return;
            case 16:
                UnityAds.UnityAdsLoadError unityAdsLoadError = (UnityAds.UnityAdsLoadError) this.OooO0oo;
                String str2 = (String) this.OooO;
                LoadOperationState.OooO0O0((LoadOperationState) this.OooOO0, unityAdsLoadError, str2);
                return;
            case 17:
                a.a_2 adListener = (a.a_2) this.OooO0oo;
                d.b adapterCallback = (d.b) this.OooO;
                MaxAdViewImpl.OooO0OO((MaxAdViewImpl) this.OooOO0, adListener, adapterCallback);
                return;
            case 18:
                File file = (File) this.OooO0oo;
                File file2 = (File) this.OooO;
                MraidJsLoader$downloadJs$1$2.OooO0O0((File) this.OooOO0, file, file2);
                return;
            case 19:
                DownloadRequest downloadRequest2 = (DownloadRequest) this.OooO0oo;
                File file3 = (File) this.OooO;
                MraidJsLoader$downloadJs$1$2.OooO00o((AssetDownloadListener.DownloadError) this.OooOO0, downloadRequest2, file3);
                return;
            case 20:
                ActivityLifecycleTracker2 activityLifecycleTracker2 = (ActivityLifecycleTracker2) this.OooOO0;
                PreferenceManager preferenceManager = (PreferenceManager) activityLifecycleTracker2.preferenceManager;
                preferenceManager.appSettings.getClass();
                Activity activity = (Activity) this.OooO0oo;
                // The page is refreshed in every state except one where the activity is in the
                // foreground and either there is no PowerManager or the screen is on.
                boolean isForeground = AppState.isForeground(activity);
                PowerManager powerManager = (PowerManager) this.OooO;
                // This first branch covers an activity in the background with a known, lit screen,
                // which refreshes right away.
                if (isForeground || powerManager == null || !powerManager.isScreenOn()) {
                    preferenceManager.appSettings.getClass();
                    // Example: a foreground activity with its screen off refreshes here, while a
                    // foreground activity with the screen on returns below without refreshing.
                    if (AppState.isForeground(activity) && powerManager != null && !powerManager.isScreenOn()) {
                        JsonUtils2.refresh();
                        return;
                    } else if (AppState.isForeground(activity)) {
                        return;
                    } else {
                        // A background activity with a null PowerManager or a dark screen also
                        // refreshes.
                        JsonUtils2.refresh();
                        return;
                    }
                }
                JsonUtils2.refresh();
                return;
            case 21:
                ItemHolder item = (ItemHolder) this.OooO0oo;
                TaggedCallbackHandler taggedCallbackHandler = (TaggedCallbackHandler) this.OooOO0;
                taggedCallbackHandler.getClass();
                try {
                    String str3 = item.title;
                    int i = -1;
                    // Maps the request method name to an index for the switch below; any name not
                    // listed keeps -1 and reaches the default branch, and a null title throws
                    // NullPointerException, which the outer catch logs.
                    switch (str3) {
                        case "newConsumer":
                            i = 0;
                            break;
                        case "newDataConsumer":
                            i = 1;
                            break;
                        case "enableMic":
                            i = 2;
                            break;
                        case "enableWebcam":
                            i = 3;
                            break;
                        case "disableMic":
                            i = 4;
                            break;
                        case "disableWebcam":
                            i = 5;
                            break;
                        case "pinStateChanged":
                            i = 6;
                            break;
                        case "statsData":
                            i = 7;
                            break;
                        case "close":
                            i = 8;
                            break;
                    }
                    com.dorlalio.ActionHandler actionHandler = (com.dorlalio.ActionHandler) this.OooO;
                    CallController callController = (CallController) taggedCallbackHandler.target;
                    ParamBag paramBag = null;
                    // Each index gives a different reply: some delegate to static CallController
                    // handlers with the ActionHandler, and the disable requests use local tracing
                    // without replying through it.
                    switch (i) {
                        case 0:
                            CallController.onNewConsumer(callController, item, actionHandler);
                            return;
                        case 1:
                            callController.getClass();
                            // Data-consumer requests are always refused with a forbidden reply;
                            // nothing is set up for them.
                            actionHandler.sendForbidden("I do not want to data consume");
                            return;
                        case 2:
                            CallController.onEnableMic(callController, item, actionHandler);
                            return;
                        case 3:
                            CallController.onEnableWebcam(callController, item, actionHandler);
                            return;
                        case 4:
                            // Tracing is optional: a null logger or a failure while starting the
                            // span leaves paramBag null, and the failure is only logged, so the
                            // mic is still disabled.
                            try {
                                VideoSdkTelemetry videoSdkTelemetry = callController.logger;
                                if (videoSdkTelemetry != null) {
                                    paramBag = videoSdkTelemetry.trace2("Protoo REQ: disableMic", null, null);
                                }
                            } catch (Exception e) {
                                Object[] logArgs = new Object[1];
                                MultiCallback logger = LogFacade.tag("VideoSDK");
                                logArgs[0] = e.getMessage();
                                logger.getClass();
                                MultiCallback.forwardToListeners(logArgs);
                            }
                            callController.getClass();
                            LogFacade.logDebug();
                            // The disable work is posted to the main handler, and the span is
                            // ended right after posting, before the posted task has necessarily
                            // run.
                            callController.mainHandler.post(new ScreenShareTask(callController, paramBag, 2));
                            if (paramBag != null) {
                                try {
                                    // The span is ended only when one was started; a failure here
                                    // is logged and swallowed like a failure at start.
                                    callController.logger.endSpanWith(paramBag, 2, "DisableMic Request Completed");
                                    return;
                                } catch (Exception e2) {
                                    Object[] logArgs = new Object[1];
                                    MultiCallback logger = LogFacade.tag("VideoSDK");
                                    logArgs[0] = e2.getMessage();
                                    logger.getClass();
                                    MultiCallback.forwardToListeners(logArgs);
                                    return;
                                }
                            }
                            return;
                        case 5:
                            try {
                                VideoSdkTelemetry videoSdkTelemetry2 = callController.logger;
                                if (videoSdkTelemetry2 != null) {
                                    paramBag = videoSdkTelemetry2.trace2("Protoo REQ: disableWebcam", null, null);
                                }
                            } catch (Exception e3) {
                                Object[] logArgs = new Object[1];
                                MultiCallback logger = LogFacade.tag("VideoSDK");
                                logArgs[0] = e3.getMessage();
                                logger.getClass();
                                MultiCallback.forwardToListeners(logArgs);
                            }
                            // Unlike the mic path, the webcam is disabled synchronously on this
                            // thread, so the span ends after the work is done.
                            callController.disableWebcam(paramBag, true);
                            if (paramBag != null) {
                                try {
                                    callController.logger.endSpanWith(paramBag, 2, "DisableWebCam Request Completed");
                                    return;
                                } catch (Exception e4) {
                                    Object[] logArgs = new Object[1];
                                    MultiCallback logger = LogFacade.tag("VideoSDK");
                                    logArgs[0] = e4.getMessage();
                                    logger.getClass();
                                    MultiCallback.forwardToListeners(logArgs);
                                    return;
                                }
                            }
                            return;
                        case 6:
                            CallController.onPinStateChanged(callController, item, actionHandler);
                            return;
                        case 7:
                            CallController.handleStatsData(callController, actionHandler);
                            return;
                        case 8:
                            callController.close();
                            return;
                        // An unknown method is reported three ways: a remote error log, a
                        // forbidden reply naming the method, and a local error log.
                        default:
                            RemoteLogger.log("unknown protoo request.method \n " + str3, "ERROR");
                            actionHandler.sendForbidden("unknown protoo request.method " + str3);
                            LogFacade.logError(str3);
                            return;
                    }
                } catch (Exception e5) {
                    RemoteLogger.log("handleRequestError \n " + e5.getMessage(), "ERROR");
                    LogFacade.logInfo(new Object[]{e5});
                    return;
                }
            case 22:
                // Cases 22, 23, 24 and 28 only forward their three fields to a static helper of
                // the named class.
                SdkProperties.OooO00o((IUnityAdsInitializationListener) this.OooOO0, (UnityAds.UnityAdsInitializationError) this.OooO0oo, (String) this.OooO);
                return;
            case 23:
                SessionManager.OooO0O0((SessionManager) this.OooOO0, (Context) this.OooO0oo, (PerfSession) this.OooO);
                return;
            case 24:
                TpatSender.OooO0O0((TpatSender) this.OooOO0, (String) this.OooO0oo, (String) this.OooO);
                return;
            case 25:
                MetricsConfig metricsConfig = (MetricsConfig) this.OooOO0;
                metricsConfig.getClass();
                // Cases 25, 26 and 27 differ only in what goes into the new message: an event, a
                // metric or a field, each sent with the stored ApplicationProcessState.
                MetricMessageBuilder builder = MetricMessage.newBuilder();
                builder.addEvent((EventData) this.OooO0oo);
                metricsConfig.send(builder, (ApplicationProcessState) this.OooO);
                return;
            case 26:
                MetricsConfig metricsConfig2 = (MetricsConfig) this.OooOO0;
                metricsConfig2.getClass();
                MetricMessageBuilder builder2 = MetricMessage.newBuilder();
                builder2.addMetric((MetricData) this.OooO0oo);
                metricsConfig2.send(builder2, (ApplicationProcessState) this.OooO);
                return;
            case 27:
                MetricsConfig metricsConfig3 = (MetricsConfig) this.OooOO0;
                metricsConfig3.getClass();
                MetricMessageBuilder builder3 = MetricMessage.newBuilder();
                builder3.addField((FieldData) this.OooO0oo);
                metricsConfig3.send(builder3, (ApplicationProcessState) this.OooO);
                return;
            case 28:
                WebView.OooO00o((WebView) this.OooOO0, (String) this.OooO0oo, (ValueCallback) this.OooO);
                return;
            // Reached for any OooO0oO value not matched above, not only for 29, so an out-of-range
            // kind forwards here and fails on the casts if the types do not match.
            default:
                com.applovin.impl.adview.a.OooO0o((com.applovin.impl.adview.a) this.OooOO0, (String) this.OooO0oo, (String) this.OooO);
                return;
        }
    }
}
