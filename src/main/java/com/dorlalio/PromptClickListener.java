/*
 * Routes many unrelated callbacks through one class whose constructor stores a target object and
 * an integer kind. Each interface method switches on kind, casts the target to the type that
 * branch expects, and acts on it. The branches cover decoding a tensor model file and starting
 * rule downloads, server replies for leaderboards and rewards, billing product lists, image-crop
 * results, cleanup of the SQLite event store, building a crash-reporting component from a
 * dependency container, and task continuations. The creator must pair each kind with the target
 * type the called method casts to, or the cast throws ClassCastException.
 */
package com.dorlalio;

import Model.WeeklyLeaderboardModel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.gson.Gson;
import com.vungle.ads.BannerView;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ImpressionTracker;
import com.vungle.ads.internal.platform.AndroidPlatform;

import io.github.crow_misia.mediasoup.Consumer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Implementing every listener interface lets one object be passed wherever any of them is
 * required. Methods with a default branch run that branch for every unlisted kind, so a wrong kind
 * fails at the cast rather than being ignored.
 */
public final class PromptClickListener implements StringResultListener, ListCallback, OnSuccessListener,
        AppLovinSdk.SdkInitializationListener, OnUserEarnedRewardListener, ImpressionTracker.ImpressionListener,
        StatusListener2, FileCallback, SuccessContinuation, ProviderListener, Continuation, ActivityResultCallback,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener, PayloadTransformer, ComponentFactory,
        JsonContributor, CursorFunction, CriticalSection {
    /**
     * Object the callback acts on. Its runtime type depends on kind and on which method is called,
     * and it is never reassigned after construction.
     */
    public final Object target;
    /**
     * Switch selector read by the methods. For example, onResponse handles kind 0 as the playing
     * screen and any other value as the dashboard reward check.
     */
    public final int kind;

    public PromptClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Parses a downloaded model file: a little-endian int with the length of a JSON header that maps
     * tensor names to their shapes, followed by the tensors' little-endian float data.
     */
    @Override
    public void onFileReady(File file) {
        // Here the target is the list of download tasks that will receive the decoded model once
        // parsing succeeds.
        List slaves = (List) this.target;
        HashMap tensors = null;
        // When the crash guard has disabled RuleFiles, parsing is skipped, tensors stays null and
        // no rule files are fetched.
        if (!CrashShield.isDisabled(RuleFiles.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                // For a file stream, available() gives the remaining file size, so the whole file
                // is read into one buffer before decoding.
                int available = stream.available();
                DataInputStream input = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                input.readFully(bytes);
                input.close();
                // A file shorter than the 4-byte length prefix yields no tensors and therefore no
                // model.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // offset now points at the first float after the prefix and the header. For
                    // example, a 20-byte JSON header puts the data at byte 24.
                    int offset = jsonLength + 4;
                    // If the declared header length runs past the end of the file, the header is
                    // not parsed and the result stays null.
                    if (available >= offset) {
                        JSONObject shapes = new JSONObject(new String(bytes, 4, jsonLength, CharsetHolder.charset));
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Tensor blocks are read back to back in ascending key order, so the file
                        // must store each tensor's floats in that order. With keys "b" and "a",
                        // the floats of "a" come first.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            // The element count is the product of the dimensions. Shape [2, 3]
                            // gives 6 floats, which is 24 bytes.
                            int size = 1;
                            for (int j = 0; j < dimensions; j++) {
                                shape[j] = shapeArray.getInt(j);
                                size *= shape[j];
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // Any tensor whose data would pass the end of the buffer abandons the
                            // whole parse, so a truncated file produces no partial tensor map.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            // Copies exactly size floats into the tensor's backing array, read
                            // from the little-endian view of this block.
                            data.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            // The next tensor starts where this one ended, so the blocks must be
                            // contiguous with no padding.
                            offset = end;
                        }
                        if (complete) {
                            tensors = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                CrashShield.handle(RuleFiles.class, e);
            }
        }
        // Renames tensor keys through KEY_MAP. Keys found in the map take the mapped name and
        // other keys keep their own. A key that maps to null discards the whole renamed map.
        HashMap renamed = null;
        if (tensors != null) {
            renamed = new HashMap<>();
            Map aliases;
            if (!CrashShield.isDisabled(TensorModel.class)) {
                try {
                    aliases = TensorModel.KEY_MAP;
                } catch (Throwable e) {
                    CrashShield.handle(TensorModel.class, e);
                    aliases = null;
                }
            } else {
                aliases = null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String key = (String) entry.getKey();
                if (aliases.containsKey(entry.getKey())) {
                    key = (String) aliases.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        // A model is built only from a fully renamed map. If the TensorModel constructor throws,
        // model is null and no download task is served.
        TensorModel model;
        if (renamed != null) {
            try {
                model = new TensorModel(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (DownloadTask2 downloadTask : (List<DownloadTask2>) slaves) {
                // The cache file name for each task is built from its url, an underscore, its size
                // and the "_rule" suffix, inside the RuleFiles directory.
                String fileName = StringConcat.build(new StringBuilder().append(downloadTask.url).append('_'),
                        downloadTask.size, "_rule");
                // This callback carries the task and the parsed model. It is handed the rule file
                // either after a download or immediately.
                com.facebook.login.OooOOOO callback = new com.facebook.login.OooOOOO(13, downloadTask, model);
                File ruleFile = new File(RuleFiles.getDirectory(), fileName);
                String downloadUrl = downloadTask.checksum;
                // The task's checksum field serves as the download address. A download starts only
                // when that value is present and the file is not cached yet, and the callback then
                // runs when the download finishes.
                if (downloadUrl != null && !ruleFile.exists()) {
                    new FileDownloader(downloadUrl, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                // If the file is already cached, or there is no address, the callback gets the
                // file path straight away, whether or not the file exists.
                callback.OooO00o(ruleFile);
            }
        }
    }

    @Override
    public void onResponse(String string) {
        Object from = this.target;
        // Kind 0 treats the target as the playing screen and updates the weekly win counter. Every
        // other kind treats it as a dashboard task and checks for an uncollected reward.
        switch (this.kind) {
            case 0: {
                PlayingActivity activity = (PlayingActivity) from;
                // The game-counter event is sent before the null check, so it is logged even when
                // the server returned nothing.
                Analytics.getInstance(activity).dispatchSecondary("weekly_leaderboard_game_counter_increase");
                if (string != null) {
                    // The reply is read as a WeeklyLeaderboardModel, and the single user's weekly
                    // win count is stored in preferences.
                    WeeklyLeaderboardModel weeklyLeaderboardModel = (WeeklyLeaderboardModel) new Gson()
                            .fromJson(string, new WeeklyLeaderboardTypeToken().getType());
                    PreferenceManager.setWeeklyWinnerCounter(weeklyLeaderboardModel.getSingleUserObj().getWeeklyGameWin());
                }
                return;
            }
            default: {
                Dashboard dashboard = ((DashboardTask2) from).dashboard;
                // A null reply does nothing at all for the dashboard: neither the reward UI nor
                // afterRewardCheck runs.
                if (string != null) {
                    try {
                        JSONObject jSONObject = new JSONObject(string);
                        // pendingReward is overwritten from every parsed reply, even when the
                        // reward is already collected or is zero.
                        dashboard.pendingReward = jSONObject.getInt("reward");
                        // The pending flag is set only for an uncollected, positive reward, and
                        // the rank is copied only when the reply carries it.
                        if (!jSONObject.getBoolean("isCollect") && dashboard.pendingReward > 0) {
                            dashboard.hasPendingReward = true;
                            if (jSONObject.has("rank")) {
                                dashboard.rewardRank = jSONObject.getInt("rank");
                            }
                        }
                        // hasPendingReward is never reset here, so a value already set on the dashboard
                        // still leads to the reward UI.
                        if (dashboard.hasPendingReward) {
                            // The reward display runs on the UI thread through the dashboard's
                            // action 2. Without a pending reward the normal flow continues through
                            // afterRewardCheck.
                            dashboard.runOnUiThread(new DashboardActionTask(dashboard, 2));
                        } else {
                            dashboard.afterRewardCheck();
                        }
                    } catch (JSONException e) {
                        // A malformed reply, or one missing "reward" or "isCollect", still
                        // continues the normal flow, so the dashboard is not left waiting.
                        dashboard.afterRewardCheck();
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void writeTo(JSONObject jSONObject) {
        // Adds the mediasoup consumer's value under "consumerId" through putSafe, which handles
        // the JSON exception itself.
        JsonUtils2.putSafe(jSONObject, "consumerId", ((Consumer) this.target).OooOO0o());
    }

    @Override
    public void onProviderAvailable(ComponentProvider provider) {
        switch (this.kind) {
            // Kind 11 publishes the newly available component into the target's current reference,
            // so the deferred wrapper can use it from then on.
            case 11: {
                DeferredComponent component = (DeferredComponent) this.target;
                DeferredComponent available = (DeferredComponent) provider.get();
                component.current.set(available);
                return;
            }
            default: {
                // For any other kind, the target is a rollout syncer. It is added to the
                // "firebase" config update checker's subscribers before the stored config is
                // loaded.
                ConfigUpdateChecker configUpdateChecker = ((ConfigComponent) provider.get()).get("firebase").updateChecker;
                Set subscribers = (Set) configUpdateChecker.subscribers;
                RolloutAssignmentSyncer syncer = (RolloutAssignmentSyncer) this.target;
                subscribers.add(syncer);
                Task task = ((ConfigStore) configUpdateChecker.store).load();
                CompositeCallback callback = new CompositeCallback(configUpdateChecker, task, syncer, 12);
                // When the stored config finishes loading, the composite callback runs on the
                // checker's executor with the checker, the load task and the syncer.
                task.addOnSuccessListener((Executor) configUpdateChecker.executor, callback);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is the URI chosen in the image picker. A null URI means nothing was picked,
        // so the crop activity reports result code 0 and finishes.
        Uri uri = (Uri) obj;
        CropImageActivity activity = (CropImageActivity) this.target;
        if (uri == null) {
            activity.setResult(0);
            activity.finish();
        }
        if (uri != null) {
            activity.OooO0oo = uri;
            // If reading the URI needs storage permission, the permission is requested with
            // request code 201 and the image is not loaded here. Otherwise it loads asynchronously
            // into the crop view when that view exists.
            if (ImagePickerIntents.requiresReadPermission(activity, uri)) {
                activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
            } else {
                CropImageView cropImageView = activity.OooOO0O;
                if (cropImageView != null) {
                    cropImageView.setImageUriAsync(activity.OooO0oo);
                }
            }
        }
    }

    @Override
    public void onResult(BillingResult billingResponse, List list) {
        Object object = this.target;
        int i = 0;
        // Kind 1 is the special-offer screen, 6 forwards to another list callback, 7 is the
        // free-chips screen, and every other kind is the exclusive-offer screen.
        switch (this.kind) {
            case 1: {
                Activity_SpecialOffer_new offer = (Activity_SpecialOffer_new) object;
                // The first product whose id equals the offer's in-app id is stored and shown
                // through action 3, and then the loader is dismissed. On an empty list only the
                // loader is dismissed.
                if (!list.isEmpty()) {
                    while (i < list.size()) {
                        if (((LoaderState) list.get(i)).productId.equals(offer.inAppId)) {
                            offer.claimRequest = (LoaderState) list.get(i);
                            offer.runOnUiThread(new SwitchRunnable(offer, 3));
                            ActivityHelper loader = offer.imageLoader;
                            if (loader != null) {
                                loader.dismiss();
                            }
                            return;
                        }
                        i++;
                    }
                    return;
                }
                ActivityHelper loader = offer.imageLoader;
                if (loader != null) {
                    loader.dismiss();
                }
                return;
            }
            case 6:
                // Kind 6 forwards the list to the target callback only when the billing response
                // code is 0. Other response codes drop the result.
                if (billingResponse.responseCode == 0) {
                    for (LoaderState product : (List<LoaderState>) list) {
                        String name = product.productId;
                    }
                    ListCallback listener = (ListCallback) object;
                    if (listener != null) {
                        listener.onResult(billingResponse, list);
                    }
                }
                return;
            case 7: {
                Chips_free chips = (Chips_free) object;
                if (billingResponse.responseCode == 0) {
                    while (i < list.size()) {
                        // Matching here ignores case and does not stop at the first hit. Each
                        // matching product overwrites purchaseDetails and posts its own UI
                        // runnable.
                        if (((LoaderState) list.get(i)).productId.equalsIgnoreCase(chips.inAppId)) {
                            chips.purchaseDetails = (LoaderState) list.get(i);
                            chips.runOnUiThread(new ChipsFreeRunnable(chips, 1));
                        }
                        i++;
                    }
                    // The chips loader is dismissed whether or not the query succeeded or found a
                    // match.
                    chips.loader.dismiss();
                } else {
                    chips.loader.dismiss();
                }
                return;
            }
            default: {
                NewExclusiveOffer_2018 offer = (NewExclusiveOffer_2018) object;
                if (!list.isEmpty()) {
                    while (i < list.size()) {
                        // This works like kind 1 but uses action 28. It does not dismiss the
                        // helper when a product matches, and dismisses it only for an empty list.
                        if (((LoaderState) list.get(i)).productId.equals(offer.inAppId)) {
                            offer.purchaseItem = (LoaderState) list.get(i);
                            offer.runOnUiThread(new SwitchRunnable(offer, 28));
                            return;
                        }
                        i++;
                    }
                    return;
                }
                ActivityHelper activityHelper = offer.activityHelper;
                if (activityHelper != null) {
                    activityHelper.dismiss();
                }
                return;
            }
        }
    }

    @Override
    public void onStatusChanged(int status) {
        Object holder = this.target;
        switch (this.kind) {
            case 8:
                // Kind 8 ignores the status. It notifies the dashboard handler, if one exists, and
                // closes the hosting free-chips screen with the exit animation.
                MessageCallback messageCallback = (MessageCallback) holder;
                Handler handler = Dashboard.mainHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(1010101012);
                }
                Chips_free chips = (Chips_free) messageCallback.host;
                chips.finish();
                chips.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit1);
                break;
            default:
                Tournment_UseresDetails tournament = (Tournment_UseresDetails) holder;
                // For the tournament screen, only status 0 acts. It marks the global game state as
                // waiting for a request, shows the wait message and sends the "LTT" event.
                if (status == 0) {
                    GameState gameState = GameState.getState();
                    gameState.isRequestPending = true;
                    gameState.isIdle = false;
                    tournament.showProgress(tournament.getResources().getString(R.string.PleaseWait));
                    JSONObject request = new JSONObject();
                    try {
                        // If adding the uid fails, the exception is printed and the event is still
                        // sent without it.
                        request.put("uid", PreferenceManager.getUid());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventReporter.sendEvent("LTT", request);
                }
                break;
        }
    }

    @Override
    public Object create(ActivityHelper container) {
        switch (this.kind) {
            // Kind 9 is a fixed provider that returns the stored target unchanged, whatever the
            // container holds.
            case 9:
                return this.target;
            default: {
                // Every other kind builds the crash-reporting core. It pulls app, installations
                // and deferred components from the container, sets up settings loading and
                // handlers, and returns the core wrapped in a ResultHolder.
                CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) this.target;
                System.currentTimeMillis();
                AppIdentity app = (AppIdentity) container.get(AppIdentity.class);
                InstallationsClient installations = (InstallationsClient) container.get(InstallationsClient.class);
                SafeLazy nativeDeferred = container.getDeferred(DeferredComponent.class);
                SafeLazy analyticsDeferred = container.getDeferred(AnalyticsBridge.class);
                SafeLazy configDeferred = container.getDeferred(ConfigProvider.class);
                // The two executor services are looked up by the qualifiers held on the registrar
                // and feed the task dispatcher created below.
                ExecutorService backgroundService = (ExecutorService) container.getQualified(registrar.OooO00o);
                ExecutorService blockingService = (ExecutorService) container.getQualified(registrar.OooO0O0);
                app.checkNotDeleted();
                Context context = app.context;
                String packageName = context.getPackageName();
                TaskDispatcher dispatcher = new TaskDispatcher(backgroundService, blockingService);
                CallbackHolder fileStore = new CallbackHolder(context);
                DataCollectionGate gate = new DataCollectionGate(app);
                InstallIdProvider idProvider = new InstallIdProvider(context, packageName, installations, gate);
                DeferredComponent nativeComponent = new DeferredComponent(nativeDeferred);
                AnalyticsProxy analyticsProxy = new AnalyticsProxy(analyticsDeferred);
                SessionsSubscriber sessionsSubscriber = new SessionsSubscriber(gate, fileStore);
                SubscriberName subscriberName = SubscriberName.CRASHLYTICS;
                SubscriberSlot slot = SessionDependencies.getSlot(subscriberName);
                // The sessions subscriber is registered only if the slot is empty. The first
                // registration also unlocks the slot's mutex so code waiting on it can proceed,
                // and later calls keep the existing subscriber.
                if (slot.subscriber != null) {
                    subscriberName.toString();
                } else {
                    slot.subscriber = sessionsSubscriber;
                    subscriberName.toString();
                    ((SimpleMutex) slot.mutex).unlock(null);
                }
                EventHint configHint = new EventHint(configDeferred, 12);
                AnalyticsForwarder breadcrumbSource = new AnalyticsForwarder(analyticsProxy);
                AnalyticsForwarder eventLogger = new AnalyticsForwarder(analyticsProxy);
                CrashCore core = new CrashCore(app, idProvider, nativeComponent, gate, breadcrumbSource, eventLogger,
                        fileStore, sessionsSubscriber, configHint, dispatcher);
                TaskDispatcher coreDispatcher = core.dispatcher;
                app.checkNotDeleted();
                String appId = app.options.applicationId;
                // The build id is looked up under the newer resource name first, then the legacy
                // one. A zero id means the resource is absent, and buildId is then null.
                int mappingId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (mappingId == 0) {
                    mappingId = ResourceUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
                }
                String buildId = mappingId != 0 ? context.getResources().getString(mappingId) : null;
                ArrayList<BuildIdInfo> buildIds = new ArrayList<>();
                int librariesId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
                int architecturesId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
                int buildIdsId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
                // Per-library build ids are used only when all three arrays exist and have equal
                // lengths. They are then paired by index, and otherwise the list stays empty.
                if (librariesId != 0 && architecturesId != 0 && buildIdsId != 0) {
                    String[] libraries = context.getResources().getStringArray(librariesId);
                    String[] architectures = context.getResources().getStringArray(architecturesId);
                    String[] ids = context.getResources().getStringArray(buildIdsId);
                    if (libraries.length == ids.length && architectures.length == ids.length) {
                        for (int index = 0; index < ids.length; index++) {
                            buildIds.add(new BuildIdInfo(libraries[index], architectures[index], ids[index]));
                        }
                    } else {
                        String.format("Lengths did not match: %d %d %d", Integer.valueOf(libraries.length),
                                Integer.valueOf(architectures.length), Integer.valueOf(ids.length));
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", Integer.valueOf(librariesId),
                            Integer.valueOf(architecturesId), Integer.valueOf(buildIdsId));
                }
                for (BuildIdInfo info : buildIds) {
                    String library = info.libraryName;
                }
                FlexibleHolder platformInfo = new FlexibleHolder(context);
                String versionCode;
                String versionName;
                ServerReply appData;
                try {
                    String appPackageName = context.getPackageName();
                    String installerPackage = idProvider.getInstallerPackage();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
                    // From API 28 the long version code is used, and earlier releases fall back to
                    // the int versionCode field.
                    if (Build.VERSION.SDK_INT >= 28) {
                        versionCode = Long.toString(packageInfo.getLongVersionCode());
                    } else {
                        versionCode = Integer.toString(packageInfo.versionCode);
                    }
                    versionName = packageInfo.versionName;
                    // A missing version name is replaced with "0.0", so it is never null in the
                    // app data or the identifier parts below.
                    if (versionName == null) {
                        versionName = "0.0";
                    }
                    appData = new ServerReply(appId, buildId, buildIds, installerPackage, appPackageName, versionCode,
                            versionName, platformInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    System.currentTimeMillis();
                    // If the app's own package info cannot be found, creation returns null instead
                    // of a component.
                    return null;
                }
                CancelDialogCallback requestFactory = new CancelDialogCallback(13);
                String installerPackage = idProvider.getInstallerPackage();
                ReflectiveBillingHelper settingsDefaults = new ReflectiveBillingHelper(18);
                CountAnimationListener2 settingsParser = new CountAnimationListener2(settingsDefaults, 18);
                SettingsCache settingsCache = new SettingsCache(fileStore);
                // The settings endpoint is formed by inserting the app id between a fixed prefix
                // and "/settings".
                String settingsUrl = StringConcat.concat("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/",
                        appId, "/settings");
                ActionHandler settingsClient = new ActionHandler(settingsUrl, requestFactory);
                String sanitizePattern = InstallIdProvider.SANITIZE_PATTERN;
                // The device model is the manufacturer and the model joined by "/", each with
                // characters matching the sanitize pattern removed. The OS version strings are
                // cleaned the same way.
                String deviceModel = CommonUtils.concatThree(Build.MANUFACTURER.replaceAll(sanitizePattern, ""), "/",
                        Build.MODEL.replaceAll(sanitizePattern, ""));
                String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(sanitizePattern, "");
                String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(sanitizePattern, "");
                int mappingIdAgain = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (mappingIdAgain == 0) {
                    mappingIdAgain = ResourceUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
                }
                // The instance identifier is built from the mapping id, app id, version name and
                // version code. Null parts are dropped, hyphens removed and the rest lowercased,
                // then sorted so the result does not depend on order. For example, "AB-C" and
                // "1.2" become "1.2abc" before hashing.
                String[] idParts = {mappingIdAgain != 0 ? context.getResources().getString(mappingIdAgain) : null, appId,
                        versionName, versionCode};
                ArrayList<String> normalizedParts = new ArrayList<>();
                for (int index = 0; index < 4; index++) {
                    String part = idParts[index];
                    if (part != null) {
                        normalizedParts.add(part.replace("-", "").toLowerCase(Locale.US));
                    }
                }
                Collections.sort(normalizedParts);
                StringBuilder builder = new StringBuilder();
                for (String part : normalizedParts) {
                    builder.append(part);
                }
                String joinedParts = builder.toString();
                // If every part is null the joined string is empty and instanceId is null.
                String instanceId = joinedParts.length() > 0 ? ResourceUtils.hash(joinedParts) : null;
                // The delivery code depends only on whether an installer package is known: 4 when
                // it is, 1 when it is not.
                int deliveryCode = MessageFormatter.codeOf(installerPackage == null ? 1 : 4);
                AdMetadata request = new AdMetadata(appId, deviceModel, osBuildVersion, osDisplayVersion, idProvider,
                        instanceId, versionName, versionCode, deliveryCode);
                ReportRequest controller = new ReportRequest();
                AtomicReference settingsReference = new AtomicReference<>();
                controller.settings = settingsReference;
                TaskCompletionSource settingsSource = new TaskCompletionSource<>();
                controller.settingsTask = new AtomicReference<>(settingsSource);
                controller.context = context;
                controller.request = request;
                controller.defaults = settingsDefaults;
                controller.parser = settingsParser;
                controller.cache = settingsCache;
                controller.client = settingsClient;
                controller.gate = gate;
                // The settings reference starts with the default retry configuration, so readers
                // get a value before any cached or fetched settings arrive.
                settingsReference.set(ReflectiveBillingHelper.createRetryConfig(settingsDefaults));
                // The stored instance identifier is compared with the new label. A mismatch,
                // including the empty default when nothing is stored, counts as a changed
                // instance.
                boolean instanceChanged = !((Context) controller.context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0)
                        .getString("existing_instance_identifier", "")
                        .equals(((AdMetadata) controller.request).label);
                AtomicReference taskReference = (AtomicReference) controller.settingsTask;
                AtomicReference currentSettings = (AtomicReference) controller.settings;
                AppSettings cachedSettings;
                Task settingsLoad;
                // For an unchanged instance with settings readable in mode 1, those settings
                // complete the settings task at once and no fetch is scheduled.
                if (!instanceChanged && (cachedSettings = controller.loadCached(1)) != null) {
                    currentSettings.set(cachedSettings);
                    ((TaskCompletionSource) taskReference.get()).trySetResult(cachedSettings);
                    settingsLoad = Tasks.forResult(null);
                } else {
                    // Otherwise, settings read in mode 3 are published as an interim value when
                    // present. A network fetch then runs on the common executor once either the
                    // gate's ready task or its enabled task succeeds, whichever comes first.
                    AppSettings expiredSettings = controller.loadCached(3);
                    if (expiredSettings != null) {
                        currentSettings.set(expiredSettings);
                        ((TaskCompletionSource) taskReference.get()).trySetResult(expiredSettings);
                    }
                    DataCollectionGate collectionGate = (DataCollectionGate) controller.gate;
                    Task readyTask = collectionGate.readySource.getTask();
                    Task enabledTask;
                    synchronized (collectionGate.lock) {
                        enabledTask = collectionGate.enabledSource.getTask();
                    }
                    Task firstReady = SingletonListFactory.firstOf(readyTask, enabledTask);
                    ActionHandler fetchContinuation = new ActionHandler(controller, false, dispatcher, 22);
                    settingsLoad = firstReady.onSuccessTask((SerialExecutor2) dispatcher.common, fetchContinuation);
                }
                // Failures of the settings load go to a failure listener and do not abort
                // creation.
                settingsLoad.addOnFailureListener(new NameProvider(11));
                CallbackHolder coreFileStore = core.fileStore;
                Context coreContext = core.context;
                // RequireBuildId is read as a bool resource, then as a string resource parsed as a
                // boolean. It defaults to true when neither exists or there is no context or
                // resources.
                boolean requireBuildId;
                if (coreContext != null) {
                    Resources resources = coreContext.getResources();
                    if (resources != null) {
                        int boolResourceId = ResourceUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "bool");
                        if (boolResourceId > 0) {
                            requireBuildId = resources.getBoolean(boolResourceId);
                        } else {
                            int stringResourceId = ResourceUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "string");
                            if (stringResourceId > 0) {
                                requireBuildId = Boolean.parseBoolean(coreContext.getString(stringResourceId));
                            } else {
                                requireBuildId = true;
                            }
                        }
                    } else {
                        requireBuildId = true;
                    }
                } else {
                    requireBuildId = true;
                }
                // When the build id is required and the app data's name is empty, creation throws
                // and no component is produced.
                if (requireBuildId && TextUtils.isEmpty(appData.name)) {
                    throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
                }
                String sessionId = new SessionIdGenerator().value;
                boolean initialized = true;
                boolean markerExists = false;
                try {
                    // The crash and initialization markers are files in the core's file store.
                    core.crashMarker = new Analytics("crash_marker", false, coreFileStore, 8);
                    core.initMarker = new Analytics("initialization_marker", false, coreFileStore, 8);
                    CallbackHolder sessionStore = new CallbackHolder(sessionId, coreFileStore, coreDispatcher);
                    Analytics logStore = new Analytics(coreFileStore);
                    StackTraceFilter[] filters = {new TrimmingFilter(17)};
                    FlexibleHolder trimmer = new FlexibleHolder();
                    trimmer.primaryValue = filters;
                    trimmer.secondaryValue = new BackoffPolicy(2);
                    EventHint coreConfigHint = core.configHint;
                    RolloutAssignmentSyncer syncer = new RolloutAssignmentSyncer(sessionStore);
                    // The syncer is wrapped as kind 22 and resolved into the config hint's
                    // deferred. When the config provider becomes available, the default branch of
                    // onProviderAvailable subscribes it.
                    PromptClickListener subscription = new PromptClickListener(syncer, 22);
                    ((SafeLazy) coreConfigHint.deferred).resolve(subscription);
                    ActivityHelper reporter = ActivityHelper.buildReporter(core.context, core.idProvider, core.fileStore,
                            appData, logStore, sessionStore, trimmer, controller, core.eventSource,
                            core.sessionsSubscriber, core.dispatcher);
                    core.controller = new CacheCleaner(core.context, core.idProvider, core.gate, core.fileStore,
                            core.crashMarker, appData, sessionStore, logStore, reporter, core.nativeComponent,
                            core.eventLogger, core.sessionsSubscriber, core.dispatcher);
                    Analytics initMarker = core.initMarker;
                    CallbackHolder markerStore = (CallbackHolder) initMarker.store;
                    File markerDirectory = (File) markerStore.directory;
                    // The initialization marker's existence is read before the check task runs. It
                    // records whether an earlier start left the marker behind, and it decides how
                    // reports are sent below.
                    markerExists = new File(markerDirectory, (String) initMarker.fileName).exists();
                    // The calling thread waits up to 3 seconds for the core check task on the
                    // serial executor. Its result and any timeout or failure are ignored.
                    Future pendingCheck = ((SerialExecutor2) coreDispatcher.common).executor.submit(new CoreTask(core, 1));
                    try {
                        Boolean result = (Boolean) pendingCheck.get(3L, TimeUnit.SECONDS);
                        Boolean.TRUE.equals(result);
                    } catch (Exception e) {
                    }
                    CacheCleaner crashController = core.controller;
                    // The previous default handler is captured before it is replaced and passed
                    // into the new crash handler, which is installed as the default for all
                    // threads and kept on the controller.
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    ((SerialExecutor2) crashController.dispatcher.common)
                            .enqueue(new com.facebook.OooOoo(26, crashController, sessionId));
                    FutureHolder crashListener = new FutureHolder(crashController, 13);
                    DeferredComponent crashNativeComponent = crashController.nativeComponent;
                    Thread.setDefaultUncaughtExceptionHandler(crashController.crashHandler = new CrashHandler(crashListener,
                            controller, previousHandler, crashNativeComponent));
                } catch (Exception e) {
                    initialized = false;
                }
                if (initialized) {
                    SerialExecutor2 queue = (SerialExecutor2) coreDispatcher.common;
                    boolean handledNow = false;
                    // After an unfinished previous start, reports are sent right away when a network is available.
                    if (markerExists) {
                        try {
                            boolean online = true;
                            // Without ACCESS_NETWORK_STATE the device is assumed online. With it,
                            // online means an active network that is connected or connecting.
                            if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                                NetworkInfo activeNetworkInfo = ((ConnectivityManager) coreContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                                        .getActiveNetworkInfo();
                                online = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                            }
                            if (online) {
                                // The report task with mode 1 gets up to 3 seconds. An
                                // interruption restores the thread's interrupt flag, and a timeout
                                // or task failure is ignored and still counts as handled.
                                Future<?> pendingReport = queue.executor.submit((Runnable) new CrashReportTask(core, controller, 1));
                                try {
                                    pendingReport.get(3L, TimeUnit.SECONDS);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                } catch (ExecutionException | TimeoutException e) {
                                }
                                handledNow = true;
                            }
                        } catch (Exception e) {
                            initialized = false;
                            handledNow = true;
                        }
                    }
                    // When no immediate attempt was made, the report task with mode 0 is queued to
                    // run later on the serial executor.
                    if (!handledNow) {
                        queue.enqueue(new CrashReportTask(core, controller, 0));
                    }
                }
                if (!initialized) {
                    core.controller = null;
                }
                ResultHolder result = new ResultHolder(core);
                System.currentTimeMillis();
                return result;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            // Kind 17 encodes the session event to a string and returns its bytes in the shared
            // charset.
            case 17: {
                SessionEvent event = (SessionEvent) input;
                String encoded = SessionEventCodec.ENCODER.encode(event);
                byte[] bytes = encoded.getBytes(CharsetHolder.charset);
                return bytes;
            }
            default: {
                // For any other kind, the cursor rows come from the grouped count query in execute
                // kind 28. Column 0 is the count and column 1 the transport name, and each row is
                // recorded as dropped because the message was too old.
                Cursor cursor = (Cursor) input;
                EventDatabase store = (EventDatabase) this.target;
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                }
                return null;
            }
        }
    }

    @Override
    public Object execute() {
        Object from = this.target;
        switch (this.kind) {
            // Kind 27 reads all dropped-event rows inside a transaction. The composite callback
            // folds them into the map and counter, and the resulting snapshot is returned.
            case 27: {
                EventDatabase store = (EventDatabase) from;
                ConfigUpdateChecker counter = new ConfigUpdateChecker(3);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                MetricsSnapshot snapshot;
                try {
                    snapshot = (MetricsSnapshot) EventDatabase.useCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CompositeCallback(store, map, counter, 16));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return snapshot;
            }
            case 28: {
                EventDatabase store = (EventDatabase) from;
                // Events older than the configured maximum age are removed. For example, a clock
                // at 100000 ms and a maximum of 60000 ms give a cutoff of 40000, so events stamped
                // earlier are dropped.
                long cutoff = store.clock.getTime() - store.config.maxAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // The old events are counted per transport before the delete and in the same
                    // transaction, so the recorded dropped counts match the rows actually removed.
                    EventDatabase.useCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args), new PromptClickListener(store, 24));
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of deleted event rows.
                return deleted;
            }
            default: {
                // The default kind clears the dropped-event table and stamps the last metrics
                // upload time in one transaction, so either both changes persist or neither does.
                EventDatabase store = (EventDatabase) ((MetricsResetTask) from).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        }
    }

    @Override
    public void onImpression(View view) {
        // Kind 5 forwards the impression view to the banner's handler, and every other kind to the
        // native ad's handler.
        switch (this.kind) {
            case 5:
                BannerView.OooO00o((BannerView) this.target, view);
                return;
            default:
                NativeAd.OooO0Oo((NativeAd) this.target, view);
                return;
        }
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Once the AppLovin SDK reports it is initialized, ads are set up using the stored
        // context.
        AdManager2.getInstance().initAds((Context) this.target);
    }

    @Override
    public void onSuccess(Object obj) {
        // Passes the app set id result to the Android platform object held as the target.
        AndroidPlatform.OooO0O0((AndroidPlatform) this.target, (AppSetIdInfo) obj);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        DropdownController dropdownController = (DropdownController) this.target;
        TextView textView = dropdownController.textView;
        // Applies only to a dropdown whose text view has input type 0. With touch exploration on,
        // the end icon is marked not important for accessibility (2), and otherwise important (1).
        if (textView != null && textView.getInputType() == 0) {
            int importance = z ? 2 : 1;
            dropdownController.endIconView.setImportantForAccessibility(importance);
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Fires when a rewarded ad grants its reward, and syncs chips only if a dashboard listener
        // is attached.
        DashboardGameListener listener = ((AdManager3) this.target).listener;
        if (listener != null) {
            listener.syncChips();
        }
    }

    @Override
    public Task then(Object result) {
        // Ignores the incoming result and continues the chain with an already completed task
        // holding the stored value.
        return Tasks.forResult((ResultValue) this.target);
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            // Kind 13 ignores the finished task and continues with the task returned by the stored
            // callable.
            case 13:
                return (Task) ((Callable) this.target).call();
            case 18: {
                // getResult rethrows an IOException cause directly. A null bundle means the
                // service gave no answer and is reported as SERVICE_NOT_AVAILABLE.
                Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (result == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String registrationId = result.getString("registration_id");
                // A registration id is returned, or failing that the "unregistered" value.
                // Otherwise an "RST" error becomes INSTANCE_ID_RESET, any other error string
                // becomes the message, and no error gives SERVICE_NOT_AVAILABLE.
                if (registrationId == null) {
                    registrationId = result.getString("unregistered");
                    if (registrationId == null) {
                        String error = result.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        result.toString();
                        new Throwable();
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return registrationId;
            }
            default: {
                boolean deleted;
                // On success the uploaded file is deleted, and true is returned whether or not the
                // delete worked. A failed task returns false.
                if (task.isSuccessful()) {
                    Value upload = (Value) task.getResult();
                    String name = upload.name;
                    File file = upload.file;
                    if (file.delete()) {
                        file.getPath();
                    } else {
                        file.getPath();
                    }
                    deleted = true;
                } else {
                    task.getException();
                    deleted = false;
                }
                return deleted;
            }
        }
    }
}
