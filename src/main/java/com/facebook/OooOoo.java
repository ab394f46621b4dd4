/*
 * Defers many unrelated callbacks behind one Runnable. The constructor stores an integer task type
 * and two untyped values, and run() switches on the type, casts both values to what that branch
 * needs and does that branch's work. The branches cover finishing an access-token refresh, queuing
 * and flushing app events, detecting SDK kits, retrying event batches, launching a purchase flow,
 * wiring lazy providers, showing an in-game alert and forwarding calls into ad SDK helpers. The
 * object keeps no state of its own beyond its three final fields. Any type outside 0 to 28 falls
 * through to the Dashboard branch.
 */
package com.facebook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.o9;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.b;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.dorlalio.ActivityHelper;
import com.dorlalio.ActivityPlayWithFriends;
import com.dorlalio.AppEventHelper;
import com.dorlalio.ActionHandler;
import com.dorlalio.ApplicationProcessState;
import com.dorlalio.BillingClient;
import com.dorlalio.BillingClientImpl;
import com.dorlalio.CacheCleaner;
import com.dorlalio.ClickHandler2;
import com.dorlalio.CommonUtils;
import com.dorlalio.ConfigUpdate;
import com.dorlalio.CrashReporter;
import com.dorlalio.DailyBonus;
import com.dorlalio.Dashboard;
import com.dorlalio.EventBatcher;
import com.dorlalio.GameSocketClient;
import com.dorlalio.LazyProviderSet;
import com.dorlalio.LoaderState;
import com.dorlalio.MetricsBuilder;
import com.dorlalio.ParamsValidator;
import com.dorlalio.Preconditions2;
import com.dorlalio.PolicyThreadFactory;
import com.dorlalio.ProductHolder;
import com.dorlalio.PurchaseFlowParams;
import com.dorlalio.R;
import com.dorlalio.SafeLazy;
import com.dorlalio.SoundPlayer;
import com.dorlalio.StateObserver;
import com.dorlalio.Store;
import com.dorlalio.ViewRunnable;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.util.ActivityManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Runs one of several deferred tasks, chosen by the task type given at construction.
 */
public final class OooOoo implements Runnable {
    /**
     * Selects the branch that run() executes; set once and never changed, so each instance always
     * performs the same task.
     */
    public final int OooO0oO;
    /**
     * First argument of the task; each branch casts it to its own type, so a mismatched pairing of
     * type and value fails with ClassCastException inside run().
     */
    public final Object OooO0oo;
    /**
     * Second argument of the task, cast per branch like the first; some branches read only one of
     * the two values.
     */
    public final Object OooO_2;

    /**
     * Stores the three values unchanged and does no validation; null checks, where any exist,
     * happen later inside the chosen branch of run().
     */
    public OooOoo(int taskType, Object first, Object second) {
        OooO0oO = taskType;
        OooO0oo = first;
        OooO_2 = second;
    }

    /**
     * Wraps Context.startActivity with a log line and an ad-click check; the Store launch in
     * branch 6 goes through it instead of calling startActivity directly.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored silently, so the context is never asked to start anything and
        // no exception is raised.
        if (intent == null) {
            return;
        }
        // The click check runs before the launch, so it sees every intent that is actually started
        // through this wrapper.
        BrandSafetyUtils.detectAdClick(intent, "com.facebook");
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        // Each case ends with return, so exactly one branch runs per call and there is no
        // fall-through between cases.
        switch (OooO0oO) {
            case 0:
                {
                    // Branch 0 finishes a batch of requests: it first delivers every stored
                    // response to its callback, then applies each pending token refresh.
                    ArrayList callbacks = (ArrayList) OooO0oo;
                    Preconditions2.checkNotNull(callbacks, "$callbacks");
                    Oooo0O0 requests = (Oooo0O0) OooO_2;
                    Preconditions2.checkNotNull(requests, "$requests");
                    // Each pair holds a callback in first and its response in second; a null
                    // response stops the loop through the precondition before later callbacks are
                    // reached.
                    for (Pair pair : (ArrayList<Pair>) callbacks) {
                        OooOoo0 callback = (OooOoo0) pair.first;
                        Object response = pair.second;
                        Preconditions2.checkNotNullValue(response, "pair.second");
                        callback.OooO00o((Oooo0OO) response);
                    }
                    // Each entry carries the token being refreshed, the refresh result, the
                    // permission sets gathered for it and the manager whose in-progress flag must
                    // be reset.
                    for (OooO0oO refresh : (ArrayList<OooO0oO>) requests.OooOO0) {
                        AccessToken token = refresh.OooO0O0;
                        OooO0oo refreshResult = refresh.OooO00o;
                        Preconditions2.checkNotNull(refreshResult, "$refreshResult");
                        AtomicBoolean permissionsCallSucceeded = refresh.OooO0OO;
                        Preconditions2.checkNotNull(permissionsCallSucceeded, "$permissionsCallSucceeded");
                        Set permissions = refresh.OooO0Oo;
                        Preconditions2.checkNotNull(permissions, "$permissions");
                        Set declinedPermissions = refresh.OooO0o0;
                        Preconditions2.checkNotNull(declinedPermissions, "$declinedPermissions");
                        Set expiredPermissions = refresh.OooO0o;
                        Preconditions2.checkNotNull(expiredPermissions, "$expiredPermissions");
                        OooO manager = refresh.OooO0oO;
                        Preconditions2.checkNotNull(manager, "this$0");
                        // Taken before the try so the finally block can reach it even when an
                        // early continue skips the rebuild.
                        AtomicBoolean refreshInProgress = manager.OooO0Oo;
                        String newAccessToken = (String) refreshResult.OooO0OO;
                        int expiresAt = refreshResult.OooO00o;
                        Long dataAccessExpiration = (Long) refreshResult.OooO0o0;
                        String graphDomain = (String) refreshResult.OooO0Oo;
                        // The refresh flag is cleared on every path, including failures.
                        try {
                            OooO0O0 companion = OooO.OooO0o;
                            AccessToken current = companion.OooOOOo().OooO0OO;
                            // With no current token there is nothing to replace, so the result is
                            // dropped; continue inside try still runs finally and clears the flag.
                            if (current == null) {
                                continue;
                            }
                            AccessToken latest = companion.OooOOOo().OooO0OO;
                            // Skip when the user changed while the refresh was running.
                            if (!Objects.equals(latest == null ? null : latest.OooOOOO, token.OooOOOO)) {
                                continue;
                            }
                            // Nothing new arrived when the permissions call failed and neither a
                            // token string nor an absolute expiry came back, so the old token is
                            // left as it is.
                            if (!permissionsCallSucceeded.get() && newAccessToken == null && expiresAt == 0) {
                                continue;
                            }
                            // Expiry starts as the old token's date. An absolute value in seconds
                            // wins: 1,000 becomes 1,000,000 ms since the epoch. Otherwise a
                            // relative value is added to the current time, so 3,600 gives now plus
                            // 3,600,000 ms.
                            Date expires = token.OooO0oO;
                            if (refreshResult.OooO00o != 0) {
                                expires = new Date(refreshResult.OooO00o * 1000L);
                            } else if (refreshResult.OooO0O0 != 0) {
                                long now = new Date().getTime();
                                expires = new Date(refreshResult.OooO0O0 * 1000L + now);
                            }
                            Object tokenCompanion = AccessToken.OooOOo;
                            // Each field missing from the result falls back to the old token's
                            // value, so a partial response still builds a complete token.
                            if (newAccessToken == null) {
                                newAccessToken = token.OooOO0O;
                            }
                            String applicationId = token.OooOOO;
                            String userId = token.OooOOOO;
                            // When the permissions call failed, all three permission sets come
                            // from the old token instead of the freshly gathered ones.
                            if (!permissionsCallSucceeded.get()) {
                                permissions = token.OooO0oo;
                            }
                            Collection permissionList = (Collection) permissions;
                            if (!permissionsCallSucceeded.get()) {
                                declinedPermissions = token.OooO;
                            }
                            Collection declinedList = (Collection) declinedPermissions;
                            if (!permissionsCallSucceeded.get()) {
                                expiredPermissions = token.OooOO0_2;
                            }
                            Collection expiredList = (Collection) expiredPermissions;
                            OooOO0 source = token.OooOO0o;
                            Date lastRefresh = new Date();
                            Date dataAccessExpirationTime;
                            // The result gives seconds; multiplying by 1000L in long arithmetic
                            // turns, for example, 500 into 500,000 ms without int overflow.
                            if (dataAccessExpiration != null) {
                                long expirationMillis = dataAccessExpiration * 1000L;
                                dataAccessExpirationTime = new Date(expirationMillis);
                            } else {
                                dataAccessExpirationTime = token.OooOOOo;
                            }
                            if (graphDomain == null) {
                                graphDomain = token.OooOOo0;
                            }
                            // The source and the user and application ids are always copied from
                            // the old token; only the token string, expiry, permissions,
                            // data-access expiry and domain can change, and the last-refresh time
                            // is set to now.
                            AccessToken refreshed = new AccessToken(newAccessToken, applicationId, userId, permissionList,
                                    declinedList, expiredList, source, expires, lastRefresh, dataAccessExpirationTime,
                                    graphDomain);
                            // The manager is fetched again from the companion rather than reusing
                            // the one held by the refresh entry, and it receives the rebuilt
                            // token.
                            OooO tokenManager = companion.OooOOOo();
                            tokenManager.OooO0OO(refreshed, true);
                        } finally {
                            refreshInProgress.set(false);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Branch 1 appends one app event to the pending store for its app id. Once the
                    // crash reporter has recorded a failure for the event class, the whole body is
                    // skipped.
                    com.facebook.appevents.OooO0O0 accessTokenAppId = (com.facebook.appevents.OooO0O0) OooO0oo;
                    com.facebook.appevents.OooO0o appEvent = (com.facebook.appevents.OooO0o) OooO_2;
                    if (!CrashReporter.isReported(com.facebook.appevents.OooO.class)) {
                        try {
                            Preconditions2.checkNotNull(accessTokenAppId, "$accessTokenAppId");
                            Preconditions2.checkNotNull(appEvent, "$appEvent");
                            Oooo00O eventCollection = com.facebook.appevents.OooO.OooO00o;
                            // The lookup and the append happen under the collection's lock, so the
                            // count read for the flush check below sees the new event.
                            synchronized (eventCollection) {
                                com.facebook.appevents.OooOo0o events = eventCollection.OooO0Oo(accessTokenAppId);
                                // A null event list means the collection returned no store for
                                // this app id, and the event is dropped without error.
                                if (events != null) {
                                    events.OooO00o(appEvent);
                                }
                            }
                            // Flush right away once too many events pile up, otherwise schedule a delayed flush.
                            if (OooO0O0.OooOO0o() != com.facebook.appevents.OooOO0o.EXPLICIT_ONLY
                                    && com.facebook.appevents.OooO.OooO00o.OooO0OO() > 100) {
                                com.facebook.appevents.OooO.OooO0Oo(com.facebook.appevents.OooOOOo.EVENT_THRESHOLD);
                            } else if (com.facebook.appevents.OooO.OooO0OO == null) {
                                com.facebook.appevents.OooO.OooO0OO = com.facebook.appevents.OooO.OooO0O0_2.schedule(
                                        com.facebook.appevents.OooO.OooO0Oo, 15L, TimeUnit.SECONDS);
                            }
                        } catch (Throwable e) {
                            CrashReporter.handleThrowable(com.facebook.appevents.OooO.class, e);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Branch 2 hands one app id and its events to a static helper, guarded by the
                    // same crash-reporter check and catch as branch 1.
                    com.facebook.appevents.OooO0O0 accessTokenAppId = (com.facebook.appevents.OooO0O0) OooO0oo;
                    com.facebook.appevents.OooOo0o appEvents = (com.facebook.appevents.OooOo0o) OooO_2;
                    if (!CrashReporter.isReported(com.facebook.appevents.OooO.class)) {
                        try {
                            Preconditions2.checkNotNull(accessTokenAppId, "$accessTokenAppId");
                            Preconditions2.checkNotNull(appEvents, "$appEvents");
                            com.facebook.appevents.OooOO0.OooO0oO(accessTokenAppId, appEvents);
                        } catch (Throwable e) {
                            CrashReporter.handleThrowable(com.facebook.appevents.OooO.class, e);
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Branch 3 probes eleven class names and logs a one-off initialization event
                    // only when the set of kits found differs from the stored one.
                    Context context = (Context) OooO0oo;
                    Preconditions2.checkNotNull(context, "$context");
                    com.facebook.appevents.OooOOO0 logger = (com.facebook.appevents.OooOOO0) OooO_2;
                    Preconditions2.checkNotNull(logger, "$logger");
                    Bundle bundle = new Bundle();
                    // The class names and the keys are matched by index, so both arrays must keep
                    // the same length and order; bit i of the mask stands for entry i.
                    String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login",
                            "com.facebook.share.Share", "com.facebook.places.Places",
                            "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks",
                            "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices",
                            "com.facebook.all.All", "com.android.billingclient.api.BillingClient",
                            "com.android.vending.billing.IInAppBillingService"};
                    String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included",
                            "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                            "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                            "billing_client_lib_included", "billing_service_lib_included"};
                    int index = 0;
                    int bitmask = 0;
                    // Record which SDK kits are on the classpath and log when that set changes.
                    while (true) {
                        int next = index + 1;
                        String className = classNames[index];
                        String key = keys[index];
                        try {
                            // A class that loads sets its key to 1 and its bit. For example, when
                            // only the first two classes load, the mask is 1 | 2 = 3.
                            Class.forName(className);
                            bundle.putInt(key, 1);
                            bitmask |= 1 << index;
                        } catch (ClassNotFoundException e) {
                        }
                        // The loop stops after index 10, the last of the eleven entries, and the
                        // stored mask is only read once the whole mask is built.
                        if (next > 10) {
                            SharedPreferences sharedPreferences = context.getSharedPreferences(
                                    "com.facebook.sdk.appEventPreferences", 0);
                            // The stored default is 0, so on a first run with no kit present
                            // nothing is written or logged; any other mask is saved and logged
                            // once.
                            if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                                sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                                logger.OooO0o(bundle, "fb_sdk_initialize");
                            }
                            return;
                        }
                        index = next;
                    }
                }
            case 4:
                {
                    // Branch 4 logs a login heartbeat with the given bundle, skipped once the
                    // crash reporter has flagged the login logger class.
                    com.facebook.login.OooOo0o loginLogger = (com.facebook.login.OooOo0o) OooO0oo;
                    Bundle bundle = (Bundle) OooO_2;
                    if (!CrashReporter.isReported(com.facebook.login.OooOo0o.class)) {
                        try {
                            Preconditions2.checkNotNull(loginLogger, "this$0");
                            Preconditions2.checkNotNull(bundle, "$bundle");
                            loginLogger.OooO0O0.OooO00o(bundle, "fb_mobile_login_heartbeat");
                        } catch (Throwable e) {
                            CrashReporter.handleThrowable(com.facebook.login.OooOo0o.class, e);
                        }
                    }
                    return;
                }
            // Branches 5, 7, 9 to 12, 14 to 19 and 22 do no work of their own: each casts both
            // values and passes them to one static helper.
            case 5:
                ActivityManager.OooO0O0((Context) OooO0oo, (ActivityManager) OooO_2);
                return;
            case 6:
                {
                    // Branch 6 opens the store screen from the play-with-friends activity,
                    // carrying the given JSON in the intent's extras.
                    Handler handler = ActivityPlayWithFriends.messageHandler;
                    Activity activity = (ActivityPlayWithFriends) OooO0oo;
                    Intent intent = new Intent(activity, Store.class);
                    // The JSON is stored under "DATA" together with the isTableScreen flag set to
                    // false; isDashboardScreen is then set to true.
                    CommonUtils.putJsonExtra((JSONObject) OooO_2, intent, "DATA", "isTableScreen", false);
                    intent.putExtra("isDashboardScreen", true);
                    // The launch goes through the wrapper above, so the ad-click check runs before
                    // the activity starts, followed by the scale-open transition.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                    activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return;
                }
            case 7:
                AndroidPlatform.OooO00o((AndroidPlatform) OooO0oo, (Consumer) OooO_2);
                return;
            case 8:
                {
                    // Branch 8 takes the response code as the first value and the events of that
                    // batch as the second.
                    List processedEvents = (List) OooO_2;
                    Preconditions2.checkNotNull(processedEvents, "$processedEvents");
                    HashSet successCodes = EventBatcher.acceptedStatusCodes;
                    Integer code = (Integer) OooO0oo;
                    // Re-queue the events for a retryable code, dropping them after five attempts.
                    if (!successCodes.contains(code) && EventBatcher.retryableStatusCodes.contains(code)) {
                        // The counter tracks attempts across batches. After five re-queues it
                        // reaches 5, and the next retryable failure clears the whole queue and
                        // resets it to 0.
                        if (EventBatcher.counter >= 5) {
                            EventBatcher.getTransformedEvents().clear();
                            EventBatcher.counter = 0;
                        } else {
                            // Inserting at index 0 puts retried events ahead of newer ones. A code
                            // found in the accepted set, or in neither set, leaves the queue and
                            // the counter untouched.
                            EventBatcher.getTransformedEvents().addAll(0, (Collection) processedEvents);
                            EventBatcher.counter++;
                        }
                    }
                    return;
                }
            case 9:
                AppLovinAdServiceImpl.OooO00o((AppLovinAdServiceImpl) OooO0oo, (o9) OooO_2);
                return;
            case 10:
                AppLovinAdServiceImpl.OooO0o((AppLovinAdLoadListener) OooO0oo, (b) OooO_2);
                return;
            case 11:
                AppLovinAdapterAdViewListener.OooO00o((AppLovinAdapterAdViewListener) OooO0oo, (AppLovinAd) OooO_2);
                return;
            case 12:
                AppLovinFullscreenActivity.OooO0O0((AppLovinFullscreenActivity) OooO0oo, (Long) OooO_2);
                return;
            case 13:
                {
                    // Branch 13 builds a metric and hands it to the trace's sink tagged as
                    // FOREGROUND_BACKGROUND; the static timer read here is not used further.
                    Timer timer = AppStartTrace.OooOoo;
                    AppStartTrace trace = (AppStartTrace) OooO0oo;
                    Object metric = ((MetricsBuilder) OooO_2).build();
                    ApplicationProcessState processState = ApplicationProcessState.FOREGROUND_BACKGROUND;
                    trace.OooO0oo.OooO0OO(metric, processState);
                    return;
                }
            case 14:
                BannerAdImpl$adPlayCallback$1.OooO0o0((BannerAdImpl) OooO0oo, (VungleError) OooO_2);
                return;
            case 15:
                BaseAd.OooO00o((BaseAd) OooO0oo, (VungleError) OooO_2);
                return;
            case 16:
                BaseAdLoader$assetDownloadListener$1.OooO0O0((BaseAdLoader) OooO0oo, (DownloadRequest) OooO_2);
                return;
            case 17:
                BaseFullscreenAd$play$2.OooO0O0((BaseFullscreenAd) OooO0oo, (VungleError) OooO_2);
                return;
            case 18:
                BiddingBaseManager.OooO00o((BiddingBaseManager) OooO0oo, (BiddingSignals) OooO_2);
                return;
            case 19:
                BiddingBaseManager.OooO0O0((BiddingBaseManager) OooO0oo, (String) OooO_2);
                return;
            case 20:
                {
                    // Branch 20 builds purchase-flow parameters for a single product and launches
                    // the purchase on the billing client's activity.
                    BillingClientImpl billing = (BillingClientImpl) OooO0oo;
                    LoaderState details = (LoaderState) OooO_2;
                    Objects.toString(details);
                    // The builder's primary slot holds the product details and its secondary slot
                    // holds the one-time offer token, filled only when both the offer and its
                    // token are non-null.
                    ActionHandler builder = new ActionHandler(5, false);
                    builder.primary = details;
                    if (details.getOneTimeOffer() != null) {
                        String offerToken = details.getOneTimeOffer().offerToken;
                        if (offerToken != null) {
                            builder.secondary = offerToken;
                        }
                    }
                    // Details are always required; an offer token is additionally required when
                    // the product has subscription offers, so a subscription without a one-time
                    // offer token fails this check.
                    zzbe.zzc((LoaderState) builder.primary,
                            "ProductDetails is required for constructing ProductDetailsParams.");
                    if (((LoaderState) builder.primary).subscriptionOffers != null) {
                        zzbe.zzc((String) builder.secondary,
                                "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    // Exactly one product is wrapped, so the list is never empty and the exception
                    // below cannot be reached from this branch.
                    Object[] productArray = {new ProductHolder(builder)};
                    ArrayList products = new ArrayList<>(1);
                    Object firstProduct = productArray[0];
                    Objects.requireNonNull(firstProduct);
                    products.add(firstProduct);
                    List unmodifiableProducts = Collections.unmodifiableList(products);
                    ArrayList productList = new ArrayList<>(unmodifiableProducts);
                    boolean hasProducts = !productList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    // Each product in the list passes through the validator before the parameters
                    // are assembled.
                    productList.forEach(new ParamsValidator());
                    PurchaseFlowParams params = new PurchaseFlowParams();
                    // The flag is true only when the first product's details carry a non-empty
                    // token.
                    params.hasToken = hasProducts
                            && !((ProductHolder) productList.get(0)).productDetails.getDetailsToken().isEmpty();
                    params.accountId = null;
                    params.profileId = null;
                    // Both update-related checks run on null literals, so neither flag is ever set
                    // and the combined-argument exception is never thrown.
                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && hasExternalTransaction) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // The update parameters carry no purchase token, replacement mode 0 and no
                    // transaction id, so the flow starts a new purchase rather than replacing one.
                    PurchaseFlowParams.UpdateParams updateParams = new PurchaseFlowParams.UpdateParams();
                    updateParams.purchaseToken = null;
                    updateParams.replacementMode = 0;
                    updateParams.transactionId = null;
                    params.updateParams = updateParams;
                    params.extraParams = new ArrayList<>();
                    params.personalized = false;
                    params.productParams = zzco.zzk(productList);
                    BillingClient client = billing.delegate;
                    // Without a delegate client nothing is launched and nothing is reported to the
                    // caller.
                    if (client != null) {
                        client.launchPurchaseFlow(billing.activity, params);
                    }
                    return;
                }
            case 21:
                {
                    // Branch 21 logs a named event with its parameter bundle through a fresh
                    // logger built on the context returned by OooOo.OooO00o(), guarded by the
                    // crash reporter.
                    String eventName = (String) OooO0oo;
                    Bundle parameters = (Bundle) OooO_2;
                    if (!CrashReporter.isReported(AppEventHelper.class)) {
                        try {
                            Preconditions2.checkNotNull(eventName, "$eventName");
                            Preconditions2.checkNotNull(parameters, "$parameters");
                            Context context = OooOo.OooO00o();
                            new com.facebook.appevents.OooOOO0(context, null).OooO0Oo(parameters, eventName);
                        } catch (Throwable e) {
                            CrashReporter.handleThrowable(AppEventHelper.class, e);
                        }
                    }
                    return;
                }
            case 22:
                CommonInitAwaitingGetHeaderBiddingToken.OooO00o((CommonInitAwaitingGetHeaderBiddingToken) OooO0oo,
                        (String) OooO_2);
                return;
            case 23:
                {
                    // Branch 23 supplies the value for a lazy holder exactly once and then
                    // notifies the observer that was waiting for it.
                    SafeLazy lazy = (SafeLazy) OooO0oo;
                    ConfigUpdate provider = (ConfigUpdate) OooO_2;
                    // This check runs before taking the lock, so a second provide on an
                    // already-set holder fails fast with IllegalStateException.
                    if (lazy.value != SafeLazy.UNINITIALIZED) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    StateObserver observer;
                    // The observer is swapped out and the value stored under the lock; the
                    // observer is then called outside the lock so its callback cannot block other
                    // users of the holder.
                    synchronized (lazy) {
                        observer = lazy.factory;
                        lazy.factory = null;
                        lazy.value = provider;
                    }
                    observer.onStateChanged(provider);
                    return;
                }
            case 24:
                {
                    // Branch 24 adds one provider to a set that is resolved lazily.
                    LazyProviderSet providerSet = (LazyProviderSet) OooO0oo;
                    ConfigUpdate provider = (ConfigUpdate) OooO_2;
                    // Until the values are resolved, only the provider is kept.
                    synchronized (providerSet) {
                        // Before the values list exists the provider itself is stored; afterwards
                        // the provider's value is fetched at once and added, so late providers are
                        // not left unresolved.
                        if (providerSet.values == null) {
                            providerSet.providers.add(provider);
                        } else {
                            providerSet.values.add(provider.get());
                        }
                    }
                    return;
                }
            case 25:
                {
                    // Branch 25 shows a one-button alert on the client's current activity; the
                    // message text is the second value.
                    GameSocketClient client = (GameSocketClient) OooO0oo;
                    String message = client.currentActivity.getResources().getString(R.string.Message);
                    Activity activity = client.currentActivity;
                    // The dialog uses the transparent theme, and its window animation is set only
                    // when a window exists.
                    Dialog dialog = new Dialog(activity, R.style.Theme_Transparent);
                    dialog.setContentView(R.layout.activity_dialog_new);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                    }
                    // The result of the sound helper is stored on the client before the dialog is
                    // shown.
                    client.pendingTask = SoundPlayer.create(client);
                    TextView titleView = (TextView) dialog.findViewById(R.id.dialog_title);
                    titleView.setTypeface(GameSocketClient.gameState.typeface);
                    TextView messageView = (TextView) dialog.findViewById(R.id.dialog_message);
                    messageView.setTypeface(GameSocketClient.gameState.typeface);
                    TextView okButton = (TextView) dialog.findViewById(R.id.dialog_btn1);
                    TextView cancelButton = (TextView) dialog.findViewById(R.id.dialog_btn2);
                    okButton.setTypeface(GameSocketClient.gameState.typeface);
                    cancelButton.setTypeface(GameSocketClient.gameState.typeface);
                    okButton.setText(client.currentActivity.getResources().getString(R.string.OK));
                    cancelButton.setText(client.currentActivity.getResources().getString(R.string.Cancel));
                    // Only the OK button stays visible; its handler receives both the client and
                    // the dialog.
                    cancelButton.setVisibility(View.GONE);
                    titleView.setText(client.currentActivity.getResources().getString(R.string.Alert));
                    okButton.setOnClickListener(new ClickHandler2(3, client, dialog));
                    // The title is set to the Alert string and then replaced here with the
                    // resolved message string, so the final title is that message.
                    titleView.setText("" + message);
                    messageView.setText("" + (String) OooO_2);
                    try {
                        Activity currentActivity = client.currentActivity;
                        // A null activity counts as not destroyed, and the null is caught again in
                        // the condition below.
                        boolean destroyed = currentActivity != null ? currentActivity.isDestroyed() : false;
                        Activity hostActivity = client.currentActivity;
                        // The dialog is shown only when the activity is alive and not finishing
                        // and the dialog is not already open; any exception while showing is
                        // printed and swallowed.
                        if (hostActivity != null && !destroyed && !hostActivity.isFinishing() && !dialog.isShowing()) {
                            // Show without focus first so the immersive flags survive, then restore focus.
                            dialog.getWindow().setFlags(8, 8);
                            dialog.show();
                            dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
                            dialog.getWindow().clearFlags(8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 26:
                {
                    // Branch 26 resets the named flag on the cleaner to false.
                    Boolean flag = Boolean.FALSE;
                    ((CacheCleaner) OooO0oo).setFlag((String) OooO_2, flag);
                    return;
                }
            case 27:
                {
                    // Branch 27 prepares the current thread and then runs the wrapped task on it.
                    PolicyThreadFactory threadFactory = (PolicyThreadFactory) OooO0oo;
                    // Priority and policy are applied before the task starts, so they hold for the
                    // whole task; a null policy leaves the thread's current StrictMode policy in
                    // place.
                    android.os.Process.setThreadPriority(threadFactory.priority);
                    StrictMode.ThreadPolicy policy = threadFactory.threadPolicy;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    ((Runnable) OooO_2).run();
                    return;
                }
            case 28:
                {
                    // Branch 28 shows the message through the bonus loader, or does nothing when
                    // no loader is set.
                    ActivityHelper bonusLoader = ((DailyBonus) OooO0oo).bonusLoader;
                    if (bonusLoader != null) {
                        bonusLoader.showMessage((String) OooO_2);
                    }
                    return;
                }
            default:
                {
                    // The default branch posts a view runnable to the Dashboard's UI thread; it
                    // also catches every type outside 0 to 28.
                    Handler handler = Dashboard.uiHandler;
                    Activity activity = (Dashboard) OooO0oo;
                    View view = (View) OooO_2;
                    activity.runOnUiThread(new ViewRunnable(view, 0));
                    return;
                }
        }
    }
}
