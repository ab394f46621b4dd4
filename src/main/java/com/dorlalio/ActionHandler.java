/*
 * One final class carries many unrelated behaviours, picked by the kind field that each
 * constructor sets. The two untyped slots, primary and secondary, hold whatever objects that
 * behaviour needs. Each method casts those slots to the types it expects, so a method works only
 * on an instance built by the matching constructor; any other instance fails with a
 * ClassCastException. Static state is limited to the lazily created singleton and a shared
 * messaging service connection, each guarded by its own lock.
 */
package com.dorlalio;

import Model.ThirdPartyResponse;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import androidx.collection.ArrayMap;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.share.model.ShareContent;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionHandler implements com.facebook.OooOOOO, Buildable, MaxAdListener, RequestTransformer, ResourceEncoder, SuccessContinuation,
        StatusListener, Dismissible, com.facebook.internal.OooOOOO, ResultCallback, Callback3 {
    /**
     * Guards the lazy creation of messenger in startService so concurrent callers share one
     * connection.
     */
    public static final Object lock = new Object();

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    public static volatile ActionHandler instance;

    /**
     * Created on the first startService call and reused by every later call.
     */
    public static MessagingServiceConnection messenger;
    // Selects which of the merged behaviours this instance carries.
    public final int kind;
    /**
     * First slot, typed by kind: for example a Context for handleIntent, a Set of DownloadTask for
     * enqueue, or a HashMap of per-key locks for releaseLock.
     */
    public Object primary;
    /**
     * Second slot, typed by kind: for example the AtomicInteger sequence counter for enqueue, the
     * LockPool for releaseLock, or the lazily built backend map for loadBackendFactory.
     */
    public Object secondary;

    /**
     * Kind 2, used by onSuccess: primary is the single recipient placed in "to", and because
     * secondary is "send" rather than "askfor", the event's "t" is "send".
     */
    public ActionHandler(String location) {
        this.primary = location;
        this.secondary = "send";
        this.kind = 2;
    }

    /**
     * Generic form: callers pass slot contents that match what the methods for that kind will cast
     * them to.
     */
    public ActionHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }


    /**
     * Leaves both slots null, so only methods that never read primary or secondary work on such an
     * instance.
     */
    public ActionHandler(int kind, boolean b) {
        this.kind = kind;
    }

    /**
     * Kind 10. A null url is rejected at once instead of failing later when the slot is cast and
     * used.
     */
    public ActionHandler(String location, RequestListener secondary) {
        this.kind = 10;
        if (location == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.primary = location;
        this.secondary = secondary;
    }

    /**
     * Kind 20: the executor goes in primary, with an empty ArrayMap in secondary.
     */
    public ActionHandler(ExecutorService executorService1) {
        this.primary = executorService1;
        this.secondary = new ArrayMap();
        this.kind = 20;
    }

    /**
     * The argument order is crossed: obj goes to secondary and term to primary, so callers must
     * pass them in that sense.
     */
    public ActionHandler(Object obj, boolean userAction, Object term, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = term;
    }

    /**
     * Kind 6: the factory in secondary gets a reference back to this instance, and transform later
     * reads class entries from that factory.
     */
    public ActionHandler(UnaryFunction unaryFunction) {
        this.primary = unaryFunction;
        this.secondary = new ComponentProviderFactory(this);
        this.kind = 6;
    }

    /**
     * Kind 15 leaves secondary null, which loadBackendFactory treats as "map not yet built". Every
     * other kind stores a TaskExecutor there, which handleIntent uses as its dispatcher.
     */
    public ActionHandler(Context mContext1, int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.secondary = null;
                this.primary = mContext1;
                return;
            default:
                this.primary = mContext1;
                this.secondary = new TaskExecutor(0);
                return;
        }
    }

    /**
     * The rank picks the slot contents. 11 gives the lock map and a LockPool for releaseLock. 16
     * gives an AtomicReference and an ArrayMap. 24 gives a lone HashMap. Any other value,
     * including the 0 used by getInstance, gives a concurrent DownloadTask set with a counter for
     * enqueue.
     */
    public ActionHandler(int rank) {
        this.kind = rank;
        switch (rank) {
            case 11:
                this.primary = new HashMap();
                this.secondary = new LockPool(1);
                return;
            case 16:
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap();
                return;
            default:
                this.primary = Collections.newSetFromMap(new ConcurrentHashMap<DownloadTask, Boolean>());
                this.secondary = new AtomicInteger();
                return;
            case 24:
                this.primary = new HashMap();
                this.secondary = null;
                return;
        }
    }

    /**
     * Kind 14. The key manager must list primitiveClass among its supported primitives, or the
     * class must be Void. Void passes here but is then refused by getPrimitive, so it only suits
     * createKeyset.
     */
    public ActionHandler(KeyTypeHandler keyManager, Class primitiveClass) {
        this.kind = 14;
        if (!keyManager.supportedPrimitives.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(StringUtil.concat("Given internalKeyMananger ", keyManager.toString(),
                    " does not support primitive class ", primitiveClass.getName()));
        }
        this.primary = keyManager;
        this.secondary = primitiveClass;
    }

    /**
     * Kind 7: the concurrent map in secondary is the per-interface cache that invokeCached fills.
     */
    public ActionHandler(MethodInvoker job) {
        this.primary = job;
        this.secondary = new ConcurrentHashMap();
        this.kind = 7;
    }

    /**
     * Builds the Crashlytics request headers. Each value goes through putHeader, so a null
     * metadata field just leaves its header out. The client type and version are fixed strings,
     * while model, OS build and display version come from the metadata fields.
     */
    public static void addCrashlyticsHeaders(TaskDispatcher dispatcher, AdMetadata properties) {
        putHeader(dispatcher, "X-CRASHLYTICS-GOOGLE-APP-ID", properties.name);
        putHeader(dispatcher, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(dispatcher, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.2.1");
        putHeader(dispatcher, "Accept", "application/json");
        putHeader(dispatcher, "X-CRASHLYTICS-DEVICE-MODEL", properties.url);
        putHeader(dispatcher, "X-CRASHLYTICS-OS-BUILD-VERSION", properties.token);
        putHeader(dispatcher, "X-CRASHLYTICS-OS-DISPLAY-VERSION", properties.region);
        putHeader(dispatcher, "X-CRASHLYTICS-INSTALLATION-ID", properties.settings.getInstallationInfo().installationId);
    }

    /**
     * The dispatcher's tertiary slot must be a HashMap. Putting the same key twice keeps the later
     * value.
     */
    public static void putHeader(TaskDispatcher requestData, String requestKey, String value) {
        if (value != null) {
            ((HashMap) requestData.tertiary).put(requestKey, value);
        }
    }

    /**
     * Sends the intent through the shared connection. With foreground true, it returns a task
     * already completed with -1 and does not wait for the request. With foreground false, it
     * returns the request's task mapped through ResultContinuation on a fresh TaskExecutor.
     */
    public static Task startService(Context context, Intent intent, boolean foreground) {
        MessagingServiceConnection handler;
        // The connection is created inside the lock so two first callers cannot each build their
        // own.
        synchronized (lock) {
            try {
                if (messenger == null) {
                    messenger = new MessagingServiceConnection(context);
                }
                handler = messenger;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (foreground) {
            // Without the wake-lock permission, the request is still sent, just without holding a
            // wake lock.
            if (EventTracker.getDefaultInstance().hasWakeLockPermission(context)) {
                Object holderLock = WakeLockRegistry.lock;
                synchronized (holderLock) {
                    // One shared wake lock, created on first use. It is reference counted, so each
                    // acquire needs its own matching release.
                    if (WakeLockRegistry.wakeLock == null) {
                        (WakeLockRegistry.wakeLock = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder"))
                                .setReferenceCounted(true);
                    }
                    // Only acquire the wake lock once per intent.
                    boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false);
                    // Marking the intent first means a later pass of the same intent sees the flag
                    // and does not acquire a second time.
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!alreadyWakeful) {
                        WakeLockRegistry.wakeLock.acquire(WakeLockRegistry.acquireTimeoutMillis);
                    }
                    // Sending and listener registration happen under the holder lock, so they stay
                    // ordered with the acquire above.
                    handler.sendRequest(intent).addOnCompleteListener(new DelegatingListener(intent, 3));
                }
            } else {
                handler.sendRequest(intent);
            }
            // -1 is returned whatever the request's outcome, because this branch does not wait for
            // it.
            return Tasks.forResult(-1);
        }
        return handler.sendRequest(intent).continueWith(new TaskExecutor(0), new ResultContinuation(5));
    }

    /**
     * Double-checked locking: the unlocked read keeps later calls fast, and the locked re-check
     * stops two threads from both constructing. Rank 0 falls to the default branch, so the
     * singleton carries the DownloadTask set and counter that enqueue needs.
     */
    public static ActionHandler getInstance() {
        if (instance == null) {
            synchronized (ActionHandler.class) {
                if (instance == null) {
                    instance = new ActionHandler(0);
                }
            }
        }
        return instance;
    }

    /**
     * Copies the build fields into a string map. Priority is rendered in decimal, so 4 becomes
     * "4". "instance" is added only when the label is neither null nor empty.
     */
    public static HashMap buildMetadata(AdMetadata buildEnvironment) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", buildEnvironment.path);
        hashMap.put("display_version", buildEnvironment.format);
        hashMap.put("source", Integer.toString(buildEnvironment.priority));
        String fingerprintHash = buildEnvironment.label;
        if (!TextUtils.isEmpty(fingerprintHash)) {
            hashMap.put("instance", fingerprintHash);
        }
        return hashMap;
    }

    /**
     * Tracks the task, gives it the next sequence number, then submits a Job to the disk executor
     * when priority is 4 and to the CPU executor otherwise. Each stage catches and prints its own
     * exceptions, so a failure while tracking does not stop scheduling.
     */
    public void enqueue(DownloadTask task) {
        try {
            ((Set) this.primary).add(task);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            // incrementAndGet starts from 0, so the first task gets 1, the next 2, and so on,
            // giving submission order.
            task.sequenceNumber = ((AtomicInteger) this.secondary).incrementAndGet();
            if (task.priority == 4) {
                task.future = ((ExecutorsHolder) DashboardRunnableTask.getInstance().target).diskExecutor.submit(new Job(task));
            } else {
                task.future = ((ExecutorsHolder) DashboardRunnableTask.getInstance().target).cpuExecutor.submit(new Job(task));
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Reads length bytes into the shared buffer at the offset held in counter[0], then moves that
     * offset forward by length. Consecutive calls therefore fill the buffer end to end, for
     * example 10 then 6 bytes land at offsets 0 and 10. The stream is closed even when the read
     * throws.
     */
    @Override
    public void readChunk(ChunkInputStream source, int length) throws IOException {
        int[] counter = (int[]) this.secondary;
        try {
            byte[] buffer = (byte[]) this.primary;
            int offset = counter[0];
            source.read(buffer, offset, length);
            counter[0] = offset + length;
        } finally {
            source.close();
        }
    }

    @Override
    public Bundle OooO0O0() {
        // Builds the share parameters from the content in secondary, passing false as the third
        // argument.
        return LegacyShareParams.create(((com.facebook.internal.OooO00o) this.primary).OooO00o(), (ShareContent) this.secondary, false);
    }

    /**
     * Does nothing unless the wrapped stream recorded an IOException. In that case a non-null
     * bitmap is handed back to the recycler before the exception is thrown, so its memory is not
     * lost.
     */
    @Override
    public void deliverBitmap(Bitmap bitmap, BitmapRecycler consumer) {
        try {
            IOException exceptionCapturer = ((DelegatingInputStream) this.secondary).lastException;
            if (exceptionCapturer != null) {
                if (bitmap != null) {
                    consumer.put(bitmap);
                }
                throw exceptionCapturer;
            }
        } catch (Throwable undeclared) {
            // rethrow lets the checked IOException escape even though this override declares no
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Two-level cache: the outer map is keyed by the interface class of the method key, and the
     * inner map by the argument list. The first result computed for a key, success or failure, is
     * wrapped and stored, and every later caller gets that same stored value.
     */
    @Override
    public Object invokeCached(MethodKey methodKey, ArrayList arrayList) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
        Class<?> interfaceClass = ProxyUtil.toJavaClass(methodKey);
        Object cacheMixin = concurrentHashMap.get(interfaceClass);
        if (cacheMixin == null) {
            cacheMixin = new ProxyCacheEntry();
            // putIfAbsent settles races: if another thread stored an entry first, that entry is
            // used and the new one is dropped.
            Object existing = concurrentHashMap.putIfAbsent(interfaceClass, cacheMixin);
            if (existing != null) {
                cacheMixin = existing;
            }
        }
        ConcurrentHashMap concurrentHashMap2 = ((ProxyCacheEntry) cacheMixin).cache;
        Object wrapper = concurrentHashMap2.get(arrayList);
        if (wrapper == null) {
            try {
                // The argument list acts as a map key by content equality, so changing it after
                // caching would make the entry unreachable.
                wrapper = (InvocationResult) ((MethodInvoker) this.primary).invoke(methodKey, arrayList);
            } catch (Throwable th) {
                // A throwing call is turned into a failure result and cached like a success, so
                // the same arguments do not trigger a second invocation.
                wrapper = FailureFactory.createFailure(th);
            }
            wrapper = new ResultWrapper(wrapper);
            Object existingWrapper = concurrentHashMap2.putIfAbsent(arrayList, wrapper);
            if (existingWrapper != null) {
                wrapper = existingWrapper;
            }
        }
        return ((ResultWrapper) wrapper).value;
    }

    public void handleJsonResponse(String rawResponse) {
        boolean noContent;
        try {
            // A null or empty reply counts as no content and is answered with an empty JSON object
            // rather than parsed.
            noContent = TextUtils.isEmpty(rawResponse);

        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        ItemHolder cData = (ItemHolder) this.primary;
        try {
            // A parse failure of rawResponse lands in the JSONException branch, which replies with
            // a 403 carrying the parser's message. Send failures are only printed.
            JSONObject response = AbstractDispatcher.buildSuccessResponse(cData, noContent ? new JSONObject() : new JSONObject(rawResponse));
            ((ProtooPeer) this.secondary).transport.send(response);
        } catch (JSONException e) {
            e.printStackTrace();
            sendForbidden(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public InvocationResult transform(MethodKey immutableDescription) {
        Class<?> cls = ProxyUtil.toJavaClass(immutableDescription);
        // Resolves the method key to its class and returns the result stored in that class's cache
        // entry from the factory in secondary.
        return ((ClassCacheEntry) ((ComponentProviderFactory) this.secondary).get(cls)).result;
    }

    @Override
    public void updateLength() {
        BufferState screen = (BufferState) this.primary;
        // Locks the shared state object so readers of position never see it between updates.
        // Position is set to the full buffer length, marking the buffer as consumed.
        synchronized (screen) {
            screen.position = screen.buffer.length;
        }
    }

    /**
     * Builds a probe config by copying keys in this order: monitoringObject, then the caller's
     * options, then the shared defaults held in primary. The probe is added to the tracked list in
     * secondary even if setup fails. A null monitoring object throws an Error instead of
     * returning.
     */
    public Prober createProbe(Object monitoringObject, JSONObject probeOptions) {
        if (monitoringObject != null) {
            JSONObject resultData = new JSONObject();
            SingletonListFactory.putValue(resultData, "monitoringObject", monitoringObject);
            Iterator<String> iterator = probeOptions.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    SingletonListFactory.putValue(resultData, key, probeOptions.get(key));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
            JSONObject innerJsonObject = (JSONObject) this.primary;
            Iterator<String> iterator2 = innerJsonObject.keys();
            while (iterator2.hasNext()) {
                String key = iterator2.next();
                try {
                    SingletonListFactory.putValue(resultData, key, innerJsonObject.get(key));
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
            }
            Prober probe = new Prober();
            probe.timer = new Timer();
            try {
                // If the merged config has no "name", getString throws, leaving config and
                // stateHolder unset while the probe is still tracked and returned.
                String name = resultData.getString("name");
                probe.config = resultData;
                probe.stateHolder = new TaskDispatcher(resultData, name);
            } catch (JSONException e4) {
                e4.printStackTrace();
            }
            ((ArrayList) this.secondary).add(probe);
            LogFacade.logInfo("add new probe");
            return probe;
        }
        throw new Error("undefined monitoring object");
    }

    public void OooOO0O(SdkCallbackException signInButtonConfig) {
        String message = signInButtonConfig.detail;
        // The detail is read but only the stack trace is printed. Nothing else reacts to the
        // failure.
        signInButtonConfig.printStackTrace();
    }

    @Override
    public void OooOO0o(com.facebook.OooOOo0 event) {
    }

    @Override
    public void onError(String data) {
        // A null reply is ignored. Otherwise the reply is stored, parsed, applied to the activity
        // in primary, and the dashboard in secondary is refreshed.
        if (data != null) {
            // The same reply holds the more-games list and the promo banner ("game").
            AppState.getInstance().moreGamesJson = AppState.getInstance().promoJson = data;
            // The parsed response lives in a static field of ServerApi, so every reader sees the
            // latest reply.
            ServerApi.thirdPartyResponse = new Gson().fromJson(data, ThirdPartyResponse.class);
            ServerApi.thirdPartyResponse.applyTo((Activity) this.primary);
            Objects.toString(ServerApi.thirdPartyResponse);

            ServerApi tracker = ServerApi.instance;

            DashboardResponseCallback callback = (DashboardResponseCallback) this.secondary;
            callback.getClass();
            Handler handler = Dashboard.handler;
            // Refresh runs after the reply is stored and applied, so the dashboard redraws from
            // the new data.
            callback.dashboard.refresh();
        }
    }

    @Override
    public void onMessage(String data) {
        // Kind 9 drives the Dashboard and any other kind drives a PlayingActivity. Both close an
        // open collect dialog, read data.bonus from the JSON in primary, tick the timer and start
        // the fly animation with that bonus.
        switch (this.kind) {
            case 9:
                Dashboard dashboard = (Dashboard) this.secondary;
                try {
                    Dialog dialog = dashboard.collectDialog;
                    // The dialog is dismissed only while showing and the field is then cleared, so
                    // repeated messages do not dismiss twice.
                    if (dialog != null && dialog.isShowing()) {
                        dashboard.collectDialog.dismiss();
                        dashboard.collectDialog = null;
                    }
                    // For example, primary {"data":{"bonus":500}} animates 500. A missing key
                    // throws, and the exception is swallowed before the animation starts.
                    JSONObject data1 = new JSONObject((String) this.primary).getJSONObject("data");
                    long bonus = data1.getLong("bonus");
                    dashboard.tickTimer(3);
                    dashboard.startFlyAnimation(bonus);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                // This path passes 334 to tickTimer, where the Dashboard path passes 3.
                int collectStamp = 334;
                PlayingActivity activity = (PlayingActivity) this.secondary;
                try {
                    Dialog dialog = activity.collectDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.collectDialog.dismiss();
                        activity.collectDialog = null;
                    }
                    JSONObject dataObj = new JSONObject((String) this.primary);
                    long reqId = dataObj.getJSONObject("data").getLong("bonus");
                    activity.tickTimer(collectStamp);
                    activity.startFlyAnimation(reqId);
                } catch (JSONException e) {
                    // Only JSONException is caught here, so other runtime failures from the
                    // activity calls reach the caller.
                    e.printStackTrace();
                }
        }
    }

    /**
     * On first use, builds a map from backend name to factory class name out of the discovery
     * service's meta-data and caches it in secondary. Later calls only look up the name. An
     * unknown name, or any reflection failure while loading or constructing the class, returns
     * null.
     */
    public CctBackendFactory loadBackendFactory(String name) {
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to be
                    // filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        metaData = null;
                    }
                } else {
                    metaData = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing service is handled like missing meta-data and leads to an empty
                // backend map.
                metaData = null;
            }
            // Maps each backend name to the class named by its "backend:" meta-data key.
            Map backends;
            if (metaData == null) {
                backends = Collections.emptyMap();
            } else {
                HashMap backendClasses = new HashMap();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // For example, key "backend:a.b.Factory" with value "cct, x" maps both
                        // "cct" and "x" to "a.b.Factory". substring(8) strips the 8-character
                        // "backend:" prefix. The -1 limit keeps empty pieces, which the isEmpty
                        // check then skips.
                        String[] backendNames = ((String) value).split(",", -1);
                        for (String backendName : backendNames) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                backendClasses.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = backendClasses;
            }
            // Even an empty map is stored, so the package lookup runs at most once per instance.
            this.secondary = backends;
        }
        String className = (String) ((Map) this.secondary).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The class must be a CctBackendFactory subclass with an accessible no-argument
            // constructor, otherwise one of the catches below returns null.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            new StringBuilder("Class ").append(className).append(" is not found.");
            return null;
        } catch (IllegalAccessException e2) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
            return null;
        } catch (InstantiationException e3) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
            return null;
        } catch (NoSuchMethodException e4) {
            "Could not instantiate ".concat(className);
            return null;
        } catch (InvocationTargetException e5) {
            "Could not instantiate ".concat(className);
            return null;
        }
    }

    @Override
    public void onComplete2() {

        // Same flow as onMessage, except the timer is ticked before the JSON is parsed, so it
        // advances even when parsing fails.
        switch (this.kind) {
            case 9:
                Dashboard dashboard = (Dashboard) this.secondary;

                try {
                    Dialog dialog = dashboard.collectDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dashboard.collectDialog.dismiss();
                        dashboard.collectDialog = null;
                    }
                    dashboard.tickTimer(3);
                    JSONObject json = new JSONObject((String) this.primary);
                    // optLong defaults to 0, so on the Dashboard path a missing bonus animates 0
                    // instead of aborting.
                    long amount = json.getJSONObject("data").optLong("bonus", 0);
                    dashboard.startFlyAnimation(amount);
                } catch (Exception exception) {
                    exception.getMessage();
                }
                break;
            default:
                PlayingActivity activity = (PlayingActivity) this.secondary;
                try {
                    Dialog dialog = activity.collectDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.collectDialog.dismiss();
                        activity.collectDialog = null;
                    }
                    JSONObject jsonObject = new JSONObject((String) this.primary);
                    // On this path a missing bonus throws, and the animation is skipped after the
                    // timer has already ticked.
                    long amount = jsonObject.getJSONObject("data").getLong("bonus");

                    activity.tickTimer(334);
                    activity.startFlyAnimation(amount);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }

    /**
     * For each rollout entry, takes its first affected parameter key and finds that key's value in
     * the active config held by primary, then in the default config held by secondary, then falls
     * back to "". Every assignment records the fetch time as its template version. Any malformed
     * entry aborts the whole parse with a RolloutParseException.
     */
    public RolloutSnapshot parseRollouts(CachedSettings settingsCache) throws RolloutParseException {
        JSONArray rolloutsDescription = settingsCache.rolloutMetadata;

        long fetchTime = settingsCache.fetchTime;
        HashSet hashSet = new HashSet();
        for (int desIndex = 0; desIndex < rolloutsDescription.length(); desIndex++) {
            try {
                JSONObject desObj = rolloutsDescription.getJSONObject(desIndex);
                String rolloutId = desObj.getString("rolloutId");
                JSONArray affectedParameterKeys = desObj.getJSONArray("affectedParameterKeys");
                if (affectedParameterKeys.length() > 1) {
                    String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedParameterKeys);
                }
                // An empty affectedParameterKeys array gives the key "", which then usually
                // resolves to the "" fallback value.
                String rolloutKey = affectedParameterKeys.optString(0, "");
                CachedSettings previousActiveConfig = ((ConfigStore) this.primary).getCached();
                String previousValue = null;
                if (previousActiveConfig != null) {
                    try {
                        previousValue = previousActiveConfig.configs.getString(rolloutKey);
                    } catch (JSONException e) {
                        previousValue = null;
                    }
                }
                // The default config is consulted only when the active config has no value or
                // cannot be read.
                if (previousValue == null) {
                    CachedSettings previousDefaultConfig = ((ConfigStore) this.secondary).getCached();
                    if (previousDefaultConfig != null) {
                        try {
                            previousValue = previousDefaultConfig.configs.getString(rolloutKey);
                        } catch (JSONException e) {
                            previousValue = null;
                        }
                    }
                    if (previousValue == null) {
                        previousValue = "";
                    }
                }
                int marker = RolloutAssignmentBase.marker;
                RolloutAssignmentBuilder rolloutAssignmentBuilder = new RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                rolloutAssignmentBuilder.rolloutId = rolloutId;
                String variantId = desObj.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                rolloutAssignmentBuilder.variantId = variantId;
                if (rolloutKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                rolloutAssignmentBuilder.parameterKey = rolloutKey;
                rolloutAssignmentBuilder.parameterValue = previousValue;
                rolloutAssignmentBuilder.templateVersion = fetchTime;
                int setBits = rolloutAssignmentBuilder.setBits | 1;
                rolloutAssignmentBuilder.setBits = setBits;
                // A HashSet drops assignments that compare equal, so identical entries count once
                // in the snapshot.
                hashSet.add(rolloutAssignmentBuilder.build());

            } catch (JSONException e2) {
                throw new RolloutParseException("Exception parsing rollouts metadata to create RolloutsState.", e2);
            }
        }
        return new RolloutSnapshot(hashSet);
    }

    /**
     * Decodes a base64 "gcm.rawData64" extra into a byte array under "rawData" before dispatch.
     * When the app targets API 26+ on an O+ device and the intent lacks FLAG_RECEIVER_FOREGROUND
     * (0x10000000), the intent is handed to startService. Otherwise the callable runs on the
     * executor in secondary and its task continues with TaskCallbackAdapter on that same executor.
     */
    public Task handleIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            // The encoded extra is removed so later handlers only see the decoded bytes.
            intent.removeExtra("gcm.rawData64");
        }
        boolean atLeastO = PlatformVersion.isAtLeastO();
        Context context1 = (Context) this.primary;
        boolean foreground = true;
        boolean targetsO = atLeastO && context1.getApplicationInfo().targetSdkVersion >= 26;
        if ((intent.getFlags() & 268435456) == 0) {
            foreground = false;
        }
        if (targetsO && !foreground) {
            return startService(context1, intent, foreground);
        }
        com.facebook.internal.Oooo0o callable = new com.facebook.internal.Oooo0o(2, context1, intent);
        TaskExecutor dispatcher = (TaskExecutor) this.secondary;
        return Tasks.call(dispatcher, callable).continueWithTask(dispatcher, new TaskCallbackAdapter(context1, intent, foreground));

    }

    /**
     * Parses the serialized key, validates it, then asks the manager to build the primitive of the
     * class held in secondary. Void is refused. A proto parse failure is wrapped in
     * GeneralSecurityException naming the key class.
     */
    public Object getPrimitive(ByteChunk serializedKey) throws GeneralSecurityException {
        KeyTypeHandler keyManager = (KeyTypeHandler) this.primary;
        try {
            ProtoMessage key = keyManager.parseKey(serializedKey);
            Class<?> primitiveClass = (Class) this.secondary;
            if (!Void.class.equals(primitiveClass)) {
                keyManager.validateKey(key);
                return keyManager.createPrimitive(key, primitiveClass);
            }
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Failures parsing proto of type ".concat(keyManager.keyClass.getName()), e);
        }
    }

    /**
     * Parses and validates the serialized key format, has the key factory create a new key, then
     * packs the key's type URL, its serialized bytes and its material type into a KeyDataRecord.
     * copyOnWrite is called before each setter so the builder writes to its own instance.
     */
    public KeyDataRecord createKeyset(ByteChunk serializedKeyFormat) throws GeneralSecurityException {
        KeyTypeHandler compatibleManager = (KeyTypeHandler) this.primary;
        try {
            AbstractDispatcher keyFactory = compatibleManager.getKeyFactory();
            ProtoMessage keyFormat = keyFactory.parse(serializedKeyFormat);
            keyFactory.validate(keyFormat);
            ProtoMessage key = (ProtoMessage) keyFactory.create(keyFormat);
            KeyDataBuilder builder = KeyDataRecord.newBuilder();
            String keyDataTypeUrl = compatibleManager.getKeyType();
            builder.copyOnWrite();
            KeyDataRecord.setTypeUrl((KeyDataRecord) builder.instance, keyDataTypeUrl);
            try {
                int keySize = key.getSerializedSize();
                byte[] keyBytes = new byte[keySize];
                // The array is sized to exactly the serialized size, so a full write leaves no
                // free space.
                ArrayOutputEncoder codedOutputStream = new ArrayOutputEncoder(keyBytes, keySize);
                key.writeTo(codedOutputStream);
                // Any space left unwritten means the serialized size and the bytes written
                // disagree, which is treated as an internal error.
                if (codedOutputStream.limit - codedOutputStream.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                LiteralByteChunk bs = new LiteralByteChunk(keyBytes);
                builder.copyOnWrite();
                KeyDataRecord.setValue((KeyDataRecord) builder.instance, bs);
                KeyMaterialKind keyMaterialType = compatibleManager.getKeyMaterialType();
                builder.copyOnWrite();
                KeyDataRecord.setKeyMaterialType((KeyDataRecord) builder.instance, keyMaterialType);
                return (KeyDataRecord) builder.build();
            } catch (IOException e) {
                throw new RuntimeException(key.describeFailure("ByteString"), e);
            }
        } catch (ProtoParseException e2) {
            throw new GeneralSecurityException("Unexpected proto", e2);
        }
    }

    /**
     * Drops one holder from the per-key lock. When the count reaches zero, the entry is removed
     * from the map and the lock object is returned to the pool for reuse. The lock itself is
     * unlocked only after leaving this instance's monitor. An unknown key fails the null check,
     * and a count below 1 throws.
     */
    public void releaseLock(String str) {
        WriteLock safeKeyLock;
        synchronized (this) {
            Object obj = ((HashMap) this.primary).get(str);
            AppUtils.checkNotNull(obj, "Argument must not be null");
            safeKeyLock = (WriteLock) obj;
            int i = safeKeyLock.count;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + safeKeyLock.count);
            }
            safeKeyLock.count = i - 1;
            if (safeKeyLock.count == 0) {
                WriteLock removed = (WriteLock) ((HashMap) this.primary).remove(str);
                // The removed entry must be the very lock just decremented. A mismatch means the
                // map and the counts disagree, so the code throws rather than pool the wrong
                // object.
                if (removed.equals(safeKeyLock)) {
                    LockPool pool = (LockPool) this.secondary;
                    synchronized (pool.queue) {
                        // At most 10 idle locks are kept. Extra ones are dropped rather than
                        // pooled.
                        if (pool.queue.size() < 10) {
                            pool.queue.offer(removed);
                        }
                    }
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + safeKeyLock + ", " +
                            "but actually removed: " + removed + ", safeKey: " + str);
                }
            }
        }
        // Unlocking outside the synchronized block keeps the map monitor from being held while the
        // lock is released.
        safeKeyLock.lock.unlock();
    }

    /**
     * Replies to the pending request with ok false and error code 403, using the command's size
     * field as the reply id. Failures while building or sending are printed, not thrown.
     */
    public void sendForbidden(String message) {
        ItemHolder commandToSend = (ItemHolder) this.primary;
        JSONObject responseData = new JSONObject();
        try {
            responseData.put("response", true);
            responseData.put("id", commandToSend.size);
            responseData.put("ok", false);
            responseData.put("errorCode", 403L);
            responseData.put("errorReason", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            ((ProtooPeer) this.secondary).transport.send(responseData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The probe is stopped before the membership check, so an untracked probe is still stopped. A
     * null probe throws an Error.
     */
    public void removeProbe(Prober probe) {
        if (probe != null) {
            probe.stop();
            ArrayList arrayList = (ArrayList) this.secondary;
            if (!arrayList.contains(probe)) {
                return;
            }
            arrayList.remove(probe);
            return;
        }
        throw new Error("undefined probe");
    }

    @Override
    public Bundle getParameters() {
        // Same as the legacy variant above, but builds the parameters through NativeShareParams.
        return NativeShareParams.create(((com.facebook.internal.OooO00o) this.primary).OooO00o(), (ShareContent) this.secondary, false);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Clears the showing flag, logs the failure when an activity exists, and passes the error
        // message to the listener. It then starts loading the next interstitial, so a later show
        // has an ad ready.
        AdRegistry interstitialAd = (AdRegistry) this.secondary;
        interstitialAd.appState.adShowing = false;
        BaseActivity activity = interstitialAd.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity).getClass();
            Analytics.logEvent("applovin_interstitial_show_failed");
        }
        StatusListener statusListener = interstitialAd.listener;
        if (statusListener != null) {
            statusListener.onMessage(error.getMessage());
        }
        interstitialAd.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AdRegistry observer = (AdRegistry) this.secondary;
        BaseActivity activity = observer.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity).getClass();
            Analytics.logEvent("applovin_interstitial_show");
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Tells the listener the ad finished, clears both the showing and pending flags, and
        // preloads the next interstitial.
        AdRegistry interstitialAd = (AdRegistry) this.secondary;
        StatusListener statusListener = interstitialAd.listener;
        if (statusListener != null) {
            statusListener.onComplete2();
        }
        AppState state = interstitialAd.appState;
        state.adShowing = false;
        state.adPending = false;
        interstitialAd.interstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AdRegistry interstitialAd = (AdRegistry) this.secondary;
        // The failed ad reference and the loading flag are cleared before the reload, so the new
        // load starts from a clean state.
        interstitialAd.interstitialAd = null;
        interstitialAd.interstitialAdLoading = false;
        BaseActivity activity = interstitialAd.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity).getClass();
            Analytics.logEvent("applovin_interstitial_load_failed");
        }
        // A fresh load is requested through AdManager3, using the context held in primary.
        AdManager3.getInstance().loadInterstitial((Context) this.primary);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        AdRegistry interstitialAd = (AdRegistry) this.secondary;
        // Only the loading flag is cleared here. The loaded ad stays in the registry for the next
        // show.
        interstitialAd.interstitialAdLoading = false;
        BaseActivity activity = interstitialAd.appState.baseActivity;
        if (activity != null) {
            Analytics.getInstance(activity).getClass();
            Analytics.logEvent("applovin_interstitial_load");
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Kind 2 behaviour: when the request has an id, sends an "SCFB" event with "to" set to the
     * single recipient in primary, "reqId", and "t" set to "ask" when secondary is "askfor" and to
     * "send" otherwise. A request without an id sends nothing.
     */
    @Override
    public void onSuccess(Object firebaseToken) {
        InviteRequest eventReporterRequest = (InviteRequest) firebaseToken;
        if (eventReporterRequest.requestId != null) {
            try {
                JSONObject message = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                jSONArray.put((String) this.primary);
                message.put("to", jSONArray);
                message.put("reqId", eventReporterRequest.requestId);
                if (((String) this.secondary).equals("askfor")) {
                    message.put("t", "ask");
                } else {
                    message.put("t", "send");
                }
                EventReporter.sendEvent("SCFB", message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        // Kind 8 takes the data-collection decision. False deletes the session files and the files
        // in all three persistence folders, marks unsent reports handled and returns a finished
        // task. True approves collection and chains a continuation onto the task in primary. Any
        // other kind fetches settings JSON, caches it to disk and publishes the parsed settings.
        switch (this.kind) {
            case 8:
                Boolean flag = (Boolean) obj;
                boolean booleanValue = flag;
                ReportController settingsCacheClient = (ReportController) this.secondary;
                Task task;
                if (!booleanValue) {
                    for (File file : (List<File>) FileStore.safeList(((File) settingsCacheClient.reportFiles.value).listFiles(ReportController.sessionFileFilter))) {
                        file.delete();
                    }
                    FileStore fileStore = ((SortedKeyIndex) settingsCacheClient.persistence.value).fileStore;
                    SortedKeyIndex.deleteFiles(FileStore.safeList(((File) fileStore.primaryDir).listFiles()));
                    SortedKeyIndex.deleteFiles(FileStore.safeList(((File) fileStore.secondaryDir).listFiles()));
                    SortedKeyIndex.deleteFiles(FileStore.safeList(((File) fileStore.tertiaryDir).listFiles()));
                    // Completing this source tells waiters that the unsent reports were dealt with
                    // by deleting them.
                    settingsCacheClient.unsentReportsHandled.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    boolean approved = flag;
                    DataCollectionGate gate = settingsCacheClient.dataCollection;
                    if (!approved) {
                        gate.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // Completing the approval source releases work waiting for data-collection
                    // consent before the continuation is scheduled.
                    gate.approvalSource.trySetResult(null);
                    SerialExecutor2 workerExecutor = (SerialExecutor2) settingsCacheClient.backgroundWorker.worker;
                    DashboardRunnableTask continuation = new DashboardRunnableTask(this, 16);
                    task = ((Task) this.primary).onSuccessTask(workerExecutor, continuation);
                }
                return task;
            default:
                Void voidR = (Void) obj;
                // get() blocks this continuation's thread until the executor returns the fetched
                // JSON. A null result skips caching and publishing.
                JSONObject jSONObject = (JSONObject) ((SerialExecutor2) ((TaskDispatcher) this.primary).tertiary).executor.submit(new MultiTaskCallable(this, 3)).get();
                if (jSONObject != null) {
                    SettingsManager settingsSpiCallParams = (SettingsManager) this.secondary;
                    SettingsJsonParser AppSettingsData = (SettingsJsonParser) settingsSpiCallParams.parserHolder;
                    AppSettingsData.getClass();
                    // settings_version 3 picks the V3 parser, and any other version falls back to
                    // the default parser.
                    SettingsSnapshot settings = (jSONObject.getInt("settings_version") != 3 ? new SettingsParser(9) : new SettingsV3Parser(17)).parse((SettingsParser) AppSettingsData.timeSource, jSONObject);
                    long beginTime = settings.expiresAtMillis;
                    SettingsCacheFile settingsCacheDir = (SettingsCacheFile) settingsSpiCallParams.cacheFile;
                    settingsCacheDir.getClass();
                    FileWriter fileWriter = null;
                    try {
                        // expires_at is added to the JSON before writing, so the cache file
                        // carries its own expiry. Write failures are ignored, and the writer is
                        // closed in finally either way.
                        jSONObject.put("expires_at", beginTime);
                        fileWriter = new FileWriter(settingsCacheDir.file);
                        fileWriter.write(jSONObject.toString());
                        fileWriter.flush();
                    } catch (Exception e) {

                    } finally {
                        ResourceUtils.closeQuietly(fileWriter);
                    }
                    jSONObject.toString();

                    String originalAppIdentifier = ((AdMetadata) settingsSpiCallParams.appData).label;
                    Context applicationContext = (Context) settingsSpiCallParams.context;
                    SharedPreferences.Editor editor = applicationContext.getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                    // Stores the build's instance label under the Crashlytics preferences file.
                    editor.putString("existing_instance_identifier", originalAppIdentifier);
                    editor.apply();
                    ((AtomicReference) settingsSpiCallParams.currentSettings).set(settings);
                    ((TaskCompletionSource) ((AtomicReference) settingsSpiCallParams.pendingTask).get()).trySetResult(settings);
                }
                return Tasks.forResult(null);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so any Throwable leaves unchecked. The RuntimeException return
        // type lets callers write "throw rethrow(th)" where the compiler expects a throw.
        throw (T) th;
    }
}
