/*
 * Packs two untyped slots, primaryValue and secondaryValue, into one class whose meaning is fixed
 * by the constructor that filled them, and each implemented callback casts the slots to the types
 * it expects. The same class serves as a Play Billing event logger, a cross-process file lock, an
 * instance-ID preference store with per-key timestamps, a topic registry of type mappings, a
 * memoizing serializer cache, an app-open ad listener, a stack trace trimmer and several one-shot
 * continuations. Most instance methods cast the slots without checks, so a method should only run
 * on an instance built by the matching constructor; otherwise a ClassCastException results. The
 * two static fields, a lazy singleton and a progress dialog, are the only state shared across
 * instances.
 */
package com.dorlalio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.share.model.ShareContent;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzku;
import com.google.android.gms.internal.play_billing.zzli;
import com.google.android.gms.internal.play_billing.zzlk;
import com.google.android.gms.internal.play_billing.zzlq;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class UnityDetectorContext implements Buildable, MaxAdListener, RequestTransformer, SuccessContinuation, StatusListener, OnSuccessListener, InstallReferrerStateListener, StackTraceFilter, Continuation, com.facebook.internal.OooOOOO, ResultCallback, Callback3 {
    /**
     * Created lazily by getInstance and never reset, so every caller after the first gets the same
     * instance, with both slots starting as null.
     */
    public static UnityDetectorContext sharedInstance;
    /**
     * Dismissed by the type-20 constructor when it is showing; nothing in this class assigns it.
     */
    public static Dialog progressDialog;
    /**
     * What this holds depends on the constructor: for example an Analytics holder,
     * SharedPreferences, an executor, a file channel, a billing context or an ad listener.
     */
    public Object primaryValue;
    public Object secondaryValue;

    /**
     * Fills only the primary slot; secondaryValue stays null until assigned elsewhere, as
     * then(Task) expects the pair to be set before it runs.
     */
    public UnityDetectorContext(Object components) {
        this.primaryValue = components;
        this.secondaryValue = null;
    }

    @Override
    public Object then(Task task) {
        // Removes the pair's entry from the holder's pending map once the task finishes, under the
        // holder's monitor so it does not race other code locking the same holder; the original
        // task is returned so chained callers see its result.
        Analytics holder = (Analytics) (this.primaryValue);
        Pair pair = (Pair) (this.secondaryValue);
        synchronized (holder) {
            ArrayMap pending = (ArrayMap) (holder.secondary);
            pending.remove(pair);
        }
        return task;
    }

    /**
     * The argument order is swapped here: the first argument goes to secondaryValue and the second
     * to primaryValue.
     */
    public UnityDetectorContext(Object components, Object other) {
        this.secondaryValue = components;
        this.primaryValue = other;
    }

    /**
     * The boolean only picks this overload over the two-argument one and is ignored; arguments
     * keep their order, which acquireFidLock relies on to put the channel first and the lock
     * second.
     */
    public UnityDetectorContext(boolean unused, Object components, Object other) {
        this.primaryValue = components;
        this.secondaryValue = other;
    }

    /**
     * Builds a billing logger whose writer targets an encoder sending proto events for
     * PLAY_BILLING_LIBRARY over the cct transport. If runtime setup throws anything, the writer's
     * flag is set instead, so construction does not fail on transport errors.
     */
    public UnityDetectorContext(Context context, zzku billingContext) {
        JsonValueWriter writer = new JsonValueWriter(5);
        try {
            DeliveryRuntime.initialize(context);
            writer.target = DeliveryRuntime.getInstance().newFactory("cct")
                    .createEncoder("PLAY_BILLING_LIBRARY", new Encoding("proto"), new ExponentialHistogramAggregator(21));
        }
        catch(Throwable ignored) {
            writer.flag = true;
        }
        this.secondaryValue = writer;
        this.primaryValue = billingContext;
    }

    @Override
    public Task then(Object object) {
        // With null settings this completes at once with null; otherwise it starts pending-report
        // processing and report sending together and returns a task that finishes when both do.
        // The string in primaryValue is passed as metadata only when includeToken is set, else
        // null is sent.
        Task result;
        AppSettings appSettings = (AppSettings) object;
        if(appSettings == null) {
            result = Tasks.forResult(null);
        }
        else {
            String metadataStr = null;
            SendReportsTask sendTask = (SendReportsTask) this.secondaryValue;
            Task[] tasks = new Task[2];
            ReportController controller = sendTask.controller;
            tasks[0] = ReportController.processPending(controller);
            if(sendTask.includeToken) {
                metadataStr = (String) this.primaryValue;
            }
            tasks[1] = controller.reportManager.sendReports((SerialExecutor) controller.workers.dataExecutor, metadataStr);
            result = Tasks.whenAll(tasks);
        }
        return result;
    }

    public UnityDetectorContext(int type) {
        // Chooses slot contents by code: 13 gives two HashMaps, 16 two AtomicIntegers, 19 the
        // topic list and topic-to-entries map used by registerTopic and findAssignableTargets, 20
        // the app state, and any other code a single-thread executor with a main-thread Handler.
        switch(type) {
            case 13: {
                this.primaryValue = new HashMap();
                this.secondaryValue = new HashMap();
                return;
            }
            case 16: {
                this.primaryValue = new AtomicInteger();
                this.secondaryValue = new AtomicInteger();
                return;
            }
            case 19: {
                this.primaryValue = new ArrayList();
                this.secondaryValue = new HashMap();
                return;
            }
            case 20: {
                // secondaryValue stays null in this case.
                this.primaryValue = AppState.getInstance();
                // Dismissing a dialog whose window is gone throws BadTokenException; that and any
                // other exception are only printed, so construction still completes.
                try {
                    Dialog dialog = UnityDetectorContext.progressDialog;
                    if(dialog != null && dialog.isShowing()) {
                        UnityDetectorContext.progressDialog.dismiss();
                    }
                }
                catch(WindowManager.BadTokenException badTokenException) {
                    badTokenException.printStackTrace();
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                this.primaryValue = Executors.newSingleThreadExecutor();
                this.secondaryValue = new Handler(Looper.getMainLooper());
            }
        }
    }

    public UnityDetectorContext(Activity activity, String message) {
        // The app state is stored even for a null activity, which just skips the idle dialog; the
        // dialog is shown on the activity's UI thread because dialogs must be created there.
        this.primaryValue = AppState.getInstance();
        if(activity != null) {
            IdleDialog idleDialog = new IdleDialog();
            idleDialog.appState = this.primaryValue;
            activity.runOnUiThread(new ActionRunnable6(idleDialog, activity, message, 8));
        }
    }

    public UnityDetectorContext(HttpException exception) {
        this.primaryValue = null;
        this.secondaryValue = exception;
    }

    public UnityDetectorContext(Context context, int type) {
        // Code 23 sets up the instance-ID preference store; any other code reads calendar item
        // styles from the theme.
        switch(type) {
            case 23: {
                this.secondaryValue = new ArrayMap();
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.primaryValue = sharedPreferences;
                // Files in the no-backup directory are excluded from Android backup, so restored
                // preferences can exist without this marker. When the marker is missing and gets
                // created, any stored preferences are cleared.
                File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
                File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                if(!file.exists()) {
                    try {
                        if(file.createNewFile()) {
                            // The monitor is held only to test emptiness; clearAll takes it again
                            // itself.
                            synchronized(this) {
                                if(sharedPreferences.getAll().isEmpty()) {
                                    return;
                                }
                            }
                            this.clearAll();
                        }
                    }
                    catch(IOException e) {
                        // A creation failure is only checked against the DEBUG log level (3), and
                        // the store keeps its current contents.
                        if(Log.isLoggable("FirebaseInstanceId", 3)) {
                            String message = String.valueOf(e.getMessage());
                            if(message.length() != 0) {
                                String s = "Error creating file in no backup dir: ".concat(message);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Reads the attributes of the theme's materialCalendarStyle; only the item styles
                // at indexes 9 and 10 are kept, in primaryValue and secondaryValue.
                TypedArray attributes = context.obtainStyledAttributes(ThemeAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.OooO0oO.class.getCanonicalName()).data, ThemeAttrs.ATTR_IDS_01);
                CalendarItemStyle.fromStyleRes(context, attributes.getResourceId(4, 0));
                CalendarItemStyle.fromStyleRes(context, attributes.getResourceId(2, 0));
                CalendarItemStyle.fromStyleRes(context, attributes.getResourceId(3, 0));
                CalendarItemStyle.fromStyleRes(context, attributes.getResourceId(5, 0));
                ColorStateList colorStateList = ResourceUtils.getColorStateList(context, attributes, 7);
                this.primaryValue = CalendarItemStyle.fromStyleRes(context, attributes.getResourceId(9, 0));
                CalendarItemStyle.fromStyleRes(context, attributes.getResourceId(8, 0));
                this.secondaryValue = CalendarItemStyle.fromStyleRes(context, attributes.getResourceId(10, 0));
                new Paint().setColor(colorStateList.getDefaultColor());
                // recycle returns the TypedArray to the system pool, so no attribute may be read
                // after this line.
                attributes.recycle();
            }
        }
    }

    public UnityDetectorContext(UnaryFunction factory) {
        // The factory computes a serializer per element type; the map caches AtomicReference
        // holders keyed by Java class, filled by transform.
        this.primaryValue = factory;
        this.secondaryValue = new ConcurrentHashMap();
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance. Its slots
     * start null, which the permission checks below fill on first use.
     */
    public static synchronized UnityDetectorContext getInstance() {
        if(UnityDetectorContext.sharedInstance == null) {
            UnityDetectorContext manager = new UnityDetectorContext();
            manager.primaryValue = null;
            manager.secondaryValue = null;
            UnityDetectorContext.sharedInstance = manager;
        }
        return UnityDetectorContext.sharedInstance;
    }

    @Override
    public Bundle OooO0O0() {
        // Builds share parameters through NativeShareParams from the call in primaryValue and the
        // ShareContent in secondaryValue, with the final flag false; getParameters does the same
        // through LegacyShareParams.
        com.facebook.internal.OooO00o appCall = (com.facebook.internal.OooO00o) this.primaryValue;
        return NativeShareParams.create(appCall.OooO00o(), ((ShareContent)this.secondaryValue), false);
    }

    @Override
    public Bundle getParameters() {
        com.facebook.internal.OooO00o appCall = (com.facebook.internal.OooO00o) this.primaryValue;
        Bundle bundle = LegacyShareParams.create(appCall.OooO00o(), ((ShareContent)this.secondaryValue), false);
        return bundle;
    }

    /**
     * Takes an exclusive lock on generatefid.lock in the app files directory, blocking until
     * another process releases it. Returns an instance holding channel and lock for releaseLock,
     * or null when the file cannot be opened or locking fails; a lock already held in this process
     * raises OverlappingFileLockException, which also yields null.
     */
    public static UnityDetectorContext acquireFidLock(Context context) {
        FileLock fileLock = null;
        FileChannel fileChannel;
        attempt: {
            try {
                File file = new File(context.getFilesDir(), "generatefid.lock");
                fileChannel = new RandomAccessFile(file, "rw").getChannel();
                fileLock = null;
            }
            catch(IOException | Error | OverlappingFileLockException unused_ex) {
                fileChannel = null;
                // Leaving the labeled block skips the locking step and goes to cleanup with
                // nothing opened.
                break attempt;
            }
            try {
                fileLock = fileChannel.lock();
                return new UnityDetectorContext(false, fileChannel, fileLock);
            }
            catch(IOException | Error | OverlappingFileLockException unused_ex) {
            }
        }
        if(fileLock != null) {
            try {
                fileLock.release();
            }
            catch(IOException unused_ex) {
            }
        }
        // Closing the channel after a failed lock keeps the file descriptor from staying open.
        if(fileChannel != null) {
            try {
                fileChannel.close();
            }
            catch(IOException unused_ex) {
            }
        }
        return null;
    }

    public static String buildStorageKey(String key) {
        // Capacity is the key length plus the six characters of the |S|cre suffix; a null key
        // counts as "null", so "abc" gives 9. storeTimestamp uses the result as its preference
        // key.
        int keyLength = String.valueOf(key).length();
        StringBuilder builder = new StringBuilder(keyLength + 6);
        return CommonUtils.appendTwo(builder, key, "|S|cre");
    }

    public static String buildTopicKey(String first, String second, String third) {
        int firstLength = String.valueOf(first).length();
        int secondLength = String.valueOf(second).length();
        int thirdLength = String.valueOf(third).length();
        // Capacity counts the four separator characters of "|T|" and "|"; for parts "a", "b" and
        // "c" it is 7.
        StringBuilder builder = new StringBuilder(firstLength + 4 + secondLength + thirdLength);
        MessageFormatter.appendParts(builder, first, "|T|", second, "|");
        return builder.append(third).toString();
    }

    public synchronized void clearAll() {
        // Empties the in-memory timestamp map and the backing preferences; commit writes
        // synchronously, so the wipe is on disk when this returns. Being synchronized like
        // storeTimestamp, no timestamp lands between the two clears.
        ArrayMap cache = (ArrayMap)this.secondaryValue;
        cache.clear();
        SharedPreferences sharedPreferences = (SharedPreferences)this.primaryValue;
        sharedPreferences.edit().clear().commit();
    }

    @Override
    public void onResult(HttpException exception) {
        // The getClass call below throws NullPointerException when no ServerApi is held, before
        // the listener in primaryValue is told of the failure.
        exception.getMessage();
        exception.printStackTrace();
        ((ServerApi)this.secondaryValue).getClass();
        ServerApi.notifyFailure((StringResultListener)this.primaryValue);
    }

    @Override
    public void onComplete2() {
        // With a listener set, only onAdClosed is called. Without one, the dashboard finishes the
        // ad and resumes the game when showAfterInterstitial holds and skipResume is off; in every
        // other case it starts the next round.
        AdCloseListener adCloseListener = (AdCloseListener)this.primaryValue;
        Dashboard dashboard = (Dashboard)this.secondaryValue;
        if(adCloseListener == null) {
            boolean showAfterInterstitial = dashboard.showAfterInterstitial;
            if(showAfterInterstitial) {
                dashboard.onAdFinished();
                // The flag is read again because onAdFinished may change it.
                if(dashboard.showAfterInterstitial && !dashboard.settings.skipResume) {
                    dashboard.resumeGame(false);
                }
                else {
                    dashboard.startNextRound(true, true, null);
                }
            }
            else {
                dashboard.startNextRound(true, true, null);
            }
        }
        else {
            adCloseListener.onAdClosed();
        }
        if(dashboard.showAfterInterstitial) {
            ;
        }
    }

    @Override
    public void onError(String error) {
        // A non-null error text goes straight to the listener, if one is set; a null text is
        // handled as a failure through ServerApi.notifyFailure, which gets the listener even when
        // it is null.
        StringResultListener resultListener = (StringResultListener)this.primaryValue;
        if(error != null) {
            if(resultListener != null) {
                resultListener.onResult(error);
            }
        }
        else {
            ((ServerApi)this.secondaryValue).getClass();
            ServerApi.notifyFailure(resultListener);
        }
    }

    public synchronized List registerTopic(String topic) {
        // Records each topic once, in registration order, which findAssignableTargets walks. The
        // returned list is the one stored in the map, so additions to it are seen by later
        // lookups.
        if(!((ArrayList)this.primaryValue).contains(topic)) {
            ((ArrayList)this.primaryValue).add(topic);
        }
        HashMap entriesByTopic = (HashMap)this.secondaryValue;
        List entries = (List)entriesByTopic.get(topic);
        if(entries == null) {
            entries = new ArrayList();
            ((HashMap)this.secondaryValue).put(topic, entries);
        }
        return entries;
    }

    public synchronized ArrayList findAssignableTargets(Class sourceType, Class targetType) {
        // Collects each mapping's value type once when the mapping's key type accepts sourceType
        // and the value type is a subtype of targetType. For example a mapping from Object to
        // String matches source Integer and target CharSequence.
        ArrayList targets = new ArrayList();
        for(Object topic: ((ArrayList)this.primaryValue)) {
            List entries = (List)((HashMap)this.secondaryValue).get(((String)topic));
            if(entries != null) {
                for(Object entry: entries) {
                    ClassEntry2 mapping = (ClassEntry2)entry;
                    if(mapping.keyType.isAssignableFrom(sourceType) && targetType.isAssignableFrom(mapping.valueType) && !targets.contains(mapping.valueType)) {
                        targets.add(mapping.valueType);
                    }
                }
            }
        }
        return targets;
    }

    @Override
    public void onMessage(String token) {
        // getClass throws NullPointerException on a null token before any ad handling.
        token.getClass();
        // Same flow as onComplete2, except a present listener is told of an ad error.
        AdCloseListener adCloseListener = (AdCloseListener)this.primaryValue;
        if(adCloseListener == null) {
            Dashboard dashboard = (Dashboard)this.secondaryValue;
            boolean showAfterInterstitial = dashboard.showAfterInterstitial;
            if(showAfterInterstitial) {
                dashboard.onAdFinished();
                if(dashboard.showAfterInterstitial && !dashboard.settings.skipResume) {
                    dashboard.resumeGame(false);
                }
                else {
                    dashboard.startNextRound(true, true, null);
                }
            }
            else {
                dashboard.startNextRound(true, true, null);
            }
        }
        else {
            adCloseListener.onAdError();
        }
    }

    public void releaseLock() {
        // Meant for instances from acquireFidLock: the lock is released before its channel closes,
        // and IO errors are swallowed.
        try {
            ((FileLock)this.secondaryValue).release();
            ((FileChannel)this.primaryValue).close();
        }
        catch(IOException unused_ex) {
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Sends the new token to each FirebaseMessaging listener in the list held by the
        // instance's OooO0oo field, unless it equals the token of the earlier result in
        // secondaryValue; a null earlier result counts as changed.
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId)this.primaryValue;
        firebaseInstanceId.getClass();
        String token = (String)result;
        TaskListener previous = (TaskListener)this.secondaryValue;
        if(previous == null || !token.equals(previous.token)) {
            for(Object entry: ((ArrayList)firebaseInstanceId.OooO0oo)) {
                FirebaseMessaging listener = (FirebaseMessaging)entry;
                listener.getClass();
                Object handler = FirebaseMessaging.OooOO0o;
                listener.OooO0o0(token);
            }
        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // The client and response code are bundled into a TaskRunner2 and run on the login
        // screen's UI thread, so the result is handled there.
        TaskRunner2 resultTask = new TaskRunner2(this, responseCode, (InstallReferrerClient)this.primaryValue, 1);
        ((Login)this.secondaryValue).runOnUiThread(resultTask);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // Traces of up to 1024 frames are returned unchanged. Longer ones go through the
        // strategies in primaryValue, and a result still over the limit is passed to the fallback
        // in secondaryValue.
        if(stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = stackTrace;
        // Each strategy is tried on the full trace until one brings it within the limit.
        for(StackTraceFilter strategy: ((StackTraceFilter[])this.primaryValue)) {
            if(trimmed.length <= 1024) {
                break;
            }
            trimmed = strategy.filter(stackTrace);
        }
        // With 2000 frames and strategies returning 1500 and 1200 frames, the 1200-frame result
        // reaches the fallback, which trims the already shortened trace.
        if(trimmed.length > 1024) {
            trimmed = ((BackoffPolicy)this.secondaryValue).filter(trimmed);
        }
        return trimmed;
    }

    @Override
    public ArraySerializerBase transform(MethodKey elementClass) {
        // On a miss the serializer is computed and its holder installed with putIfAbsent; under a
        // race the factory may run more than once, but every caller returns the one holder that
        // won. A null serializer is cached too, since the holder is stored.
        ConcurrentHashMap cache = (ConcurrentHashMap)this.secondaryValue;
        Class javaClass = ProxyUtil.toJavaClass(elementClass);
        Object holder = cache.get(javaClass);
        if(holder == null) {
            holder = new AtomicReference((ArraySerializerBase)((UnaryFunction)this.primaryValue).invoke(elementClass));
            Object existing = cache.putIfAbsent(javaClass, holder);
            if(existing != null) {
                holder = existing;
            }
        }
        return (ArraySerializerBase)((AtomicReference)holder).get();
    }

    public synchronized void storeTimestamp(String key) {
        long timestamp;
        long storedTime;
        // Keeps the first-seen time for the key: an existing stored value is reused, with a
        // missing or unparsable one becoming 0, for example "1700" gives 1700 and "abc" gives 0;
        // otherwise the current time is committed. Either way the map gets the value as a Long.
        long now = System.currentTimeMillis();
        String storageKey = UnityDetectorContext.buildStorageKey(key);
        SharedPreferences sharedPreferences = (SharedPreferences)this.primaryValue;
        if(sharedPreferences.contains(storageKey)) {
            String storedValue = sharedPreferences.getString(UnityDetectorContext.buildStorageKey(key), null);
            if(storedValue != null) {
                try {
                    storedTime = Long.parseLong(storedValue);
                }
                catch(NumberFormatException unused_ex) {
                    storedTime = 0L;
                }
            }
            else {
                storedTime = 0L;
            }
            timestamp = storedTime;
        }
        else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(UnityDetectorContext.buildStorageKey(key), String.valueOf(now));
            editor.commit();
            timestamp = now;
        }
        ((ArrayMap)this.secondaryValue).put(key, timestamp);
    }

    public void logBillingDetails(zzlq zzlq) {
        try {
            // Tags the detail with the billing context in primaryValue and hands the built event
            // to the writer; any Throwable is logged under BillingLogger and swallowed, so logging
            // does not break billing calls.
            JsonValueWriter writer = (JsonValueWriter)this.secondaryValue;
            zzli builder = zzlk.zzc();
            builder.zzo(((zzku)this.primaryValue));
            builder.zzp(zzlq);
            writer.logEvent(((zzlk)builder.zzf()));
        }
        catch(Throwable throwable) {
            zze.zzm("BillingLogger", "Unable to log.", throwable);
        }
    }

    public void logBillingEvent(zzkd zzkd) {
        // A null event is dropped silently; otherwise the event is built and sent the same way as
        // in logBillingDetails.
        if(zzkd == null) {
            return;
        }
        try {
            zzli builder = zzlk.zzc();
            builder.zzo(((zzku)this.primaryValue));
            builder.zzm(zzkd);
            JsonValueWriter writer = (JsonValueWriter)this.secondaryValue;
            writer.logEvent(((zzlk)builder.zzf()));
        }
        catch(Throwable throwable) {
            zze.zzm("BillingLogger", "Unable to log.", throwable);
        }
    }

    public void logBillingStatus(zzjz zzjz) {
        // A null status is dropped silently, like a null event in logBillingEvent.
        if(zzjz == null) {
            return;
        }
        try {
            zzli builder = zzlk.zzc();
            builder.zzo(((zzku)this.primaryValue));
            builder.zza(zzjz);
            JsonValueWriter writer = (JsonValueWriter)this.secondaryValue;
            writer.logEvent(((zzlk)builder.zzf()));
        }
        catch(Throwable throwable) {
            zze.zzm("BillingLogger", "Unable to log.", throwable);
        }
    }

    public boolean isNetworkStatePermitted(Context context) {
        // The check runs once and is cached in secondaryValue; checkCallingOrSelfPermission
        // returns 0, PERMISSION_GRANTED, when granted. The slot must be null or a Boolean, as on
        // the getInstance singleton.
        if(((Boolean)this.secondaryValue) == null) {
            this.secondaryValue = ((Boolean)(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0));
        }
        ((Boolean)this.secondaryValue).booleanValue();
        return ((Boolean)this.secondaryValue).booleanValue();
    }

    public boolean isWakeLockPermitted(Context context) {
        // Same caching as isNetworkStatePermitted, but in primaryValue and for WAKE_LOCK.
        if(((Boolean)this.primaryValue) == null) {
            this.primaryValue = ((Boolean)(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0));
        }
        ((Boolean)this.primaryValue).booleanValue();
        return ((Boolean)this.primaryValue).booleanValue();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Clears the showing flag, logs the failure only when an activity is current, and starts
        // loading a new app-open ad at once.
        AdRegistry adManager = (AdRegistry)this.secondaryValue;
        AppState appState = adManager.appState;
        appState.showingAppOpenAd = false;
        BaseActivity activity = appState.currentActivity;
        if(activity != null) {
            Analytics.getInstance(activity).getClass();
            Analytics.logEvent("applovin_AppOpenAd_show_failed");
        }
        adManager.appOpenAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Only logs the show event; the showing flag is left as it is.
        AppState appState = ((AdRegistry)this.secondaryValue).appState;
        BaseActivity activity = appState.currentActivity;
        if(activity != null) {
            Analytics.getInstance(activity).getClass();
            Analytics.logEvent("applovin_AppOpenAd_show");
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // After the ad is hidden the showing flag is cleared and the next app-open ad starts
        // loading.
        AdRegistry adManager = (AdRegistry)this.secondaryValue;
        adManager.appState.showingAppOpenAd = false;
        adManager.appOpenAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String errorMessage, MaxError error) {
        error.getMessage();
        // Clears the loading flag, then retries through AdManager3 with the context in
        // primaryValue rather than through the ad object.
        AdRegistry adManager = (AdRegistry)this.secondaryValue;
        adManager.appOpenAdLoading = false;
        BaseActivity activity = adManager.appState.currentActivity;
        if(activity != null) {
            Analytics.getInstance(activity).getClass();
            Analytics.logEvent("applovin_AppOpenAd_load_failed");
        }
        AdManager3.getInstance().loadAppOpenAd(((Context)this.primaryValue));
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Clears the loading flag and logs the load only when an activity is current.
        AdRegistry adManager = (AdRegistry)this.secondaryValue;
        adManager.appOpenAdLoading = false;
        BaseActivity activity = adManager.appState.currentActivity;
        if(activity != null) {
            Analytics.getInstance(activity).getClass();
            Analytics.logEvent("applovin_AppOpenAd_load");
        }
    }

    /**
     * Used by getInstance; both slots stay null.
     */
    public UnityDetectorContext() {
    }
}
