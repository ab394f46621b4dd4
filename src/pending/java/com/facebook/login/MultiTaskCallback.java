/*
 * One callback object serves many unrelated listener, continuation, mapper and consumer
 * interfaces: the constructor stores a kind code plus two captured objects, target and payload,
 * and each callback casts them to the types its branch needs. Callbacks with several branches
 * switch on kind, while the rest ignore it and assume one fixed pairing of target and payload.
 * Work passes straight to the captured objects, such as fetchers, ad managers, event stores and
 * activities, so an instance keeps no state beyond its three final fields. An instance built with
 * a kind that does not match the callback it is registered for fails at a cast.
 */
package com.facebook.login;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;

import androidx.collection.ArrayMap;

import com.applovin.impl.a9;
import com.applovin.impl.af;
import com.applovin.impl.gc;
import com.applovin.impl.h4;
import com.applovin.impl.ph;
import com.applovin.impl.qh;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.td;
import com.applovin.impl.xq;
import com.facebook.OoooO00;
import com.facebook.internal.Oooo000;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorlalio.Activity_Buddies;
import com.dorlalio.ActionHandler;
import com.dorlalio.ActivityHelper;
import com.dorlalio.AdEventListener;
import com.dorlalio.AdLoader2;
import com.dorlalio.AdManager3;
import com.dorlalio.AppOpenAdManager;
import com.dorlalio.CacheKey;
import com.dorlalio.ComponentFactory;
import com.dorlalio.ConfigStore;
import com.dorlalio.ConfigUpdate;
import com.dorlalio.CrashReporter;
import com.dorlalio.Dashboard;
import com.dorlalio.DownloadTask2;
import com.dorlalio.ErrorType;
import com.dorlalio.EventEntry;
import com.dorlalio.EventLimits;
import com.dorlalio.EventParam;
import com.dorlalio.EventRecord;
import com.dorlalio.EventRecordBuilder;
import com.dorlalio.EventSink;
import com.dorlalio.EventSource;
import com.dorlalio.FetchThrottledException;
import com.dorlalio.HttpError;
import com.dorlalio.HttpFetcher;
import com.dorlalio.IntentHandlerService;
import com.dorlalio.InterstitialLoadCallback;
import com.dorlalio.LeaderBoardBinding;
import com.dorlalio.Mapper;
import com.dorlalio.Analytics;
import com.dorlalio.NameProvider;
import com.dorlalio.ObjectConsumer;
import com.dorlalio.Observer3;
import com.dorlalio.PaidHandler;
import com.dorlalio.ParticipantSet;
import com.dorlalio.PayloadHolder;
import com.dorlalio.PlayingActivity;
import com.dorlalio.Preconditions2;
import com.dorlalio.ProfileRegistry;
import com.dorlalio.RemoteConfigFetcher;
import com.dorlalio.SessionRunnable;
import com.dorlalio.SessionTracker;
import com.dorlalio.StateObserver;
import com.dorlalio.SwitchRunnable3;
import com.dorlalio.TaskCallback;
import com.dorlalio.TaskExecutor;
import com.dorlalio.TransportContext;
import com.dorlalio.ValueConsumer;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class MultiTaskCallback
        implements TaskCallback, OnPaidEventListener, AdEventListener, Continuation, ObjectConsumer,
        OnCompleteListener, EventSink, StateObserver, ValueConsumer, Mapper, Observer3, h4.b, gc.a, gc.b {

    /**
     * Selects the branch in callbacks that switch: 6 in createValue, 7, 8 and 9 in then, 17 in
     * updateRegistry, 2 and 3 in onPaidEvent, 21 in execute, 24 to 28 in a(Object); any other
     * value reaches the default branch.
     */
    public final int kind;
    /**
     * First captured object; its type depends on kind and on the callback invoked, and it is cast
     * at each use rather than checked.
     */
    public final Object target;
    /**
     * Second captured object, cast per branch like target; depending on the path it is a String
     * key, Context, Map, Task, JSON object or listener.
     */
    public final Object payload;

    public MultiTaskCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixed pairing of kind 20 with a package-name payload; no switch here tests 20, so switching
     * callbacks send it to their default branch.
     */
    public MultiTaskCallback(PlayingActivity playingActivity) {
        this.kind = 20;
        this.target = playingActivity;
        this.payload = "com.instagram.android";
    }

    @Override // com.applovin.impl.h4.b
    public void a(h4.a result) {
        // Hands target, the payload as listener, and the result to the static h4.OooO0Oo without
        // reading kind.
        h4.OooO0Oo((h4) this.target, (h4.b) this.payload, result);
    }

    @Override
    public void a(Object obj, a9 info) {
        // Unlike the one-argument a overload, the callback argument supplies the s0 listener while
        // payload supplies the qh value passed on to r0.OoooOoo.
        qh state = (qh) this.payload;
        s0 listener = (s0) obj;
        r0.OoooOoo((r0) this.target, state, listener, info);
    }

    // Handles the opened realtime connection; cleanup and error reporting run on every path.
    private final Object handleConnectionTask(Task task) {
        // Expects payload to be the Task that opened the connection; the task argument itself is
        // not read.
        HttpFetcher httpFetcher = (HttpFetcher) this.target;
        Task connectionTask = (Task) this.payload;
        httpFetcher.getClass();
        HttpURLConnection httpURLConnection = null;
        Integer responseCode = null;
        try {
            // A failed open becomes an IOException that is swallowed, leaving responseCode null so
            // the finally block treats it as retryable.
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }
            // connectionRunning is set under the fetcher's monitor only after the open succeeded,
            // and the finally block clears it even if getResponseCode or the listener throws.
            synchronized (httpFetcher) {
                httpFetcher.connectionRunning = true;
            }
            httpURLConnection = (HttpURLConnection) connectionTask.getResult();
            responseCode = httpURLConnection.getResponseCode();
            // Only a 200 resets the retry budget to 8 and clears the stored backoff before the
            // connection is passed to the listener; other codes fall through to finally.
            if (responseCode == 200) {
                synchronized (httpFetcher) {
                    httpFetcher.retriesRemaining = 8;
                }
                httpFetcher.backoffStore.setBackoff(0, ConfigStore.noBackoffTime);
                httpFetcher.openListener(httpURLConnection).listen();
            }
        } catch (IOException ignored) {
            // treated like any other failed connection below
        } finally {
            // Receives null when the open failed, so closeConnection must cope with a null
            // connection on that path.
            HttpFetcher.closeConnection(httpURLConnection);
            synchronized (httpFetcher) {
                httpFetcher.connectionRunning = false;
            }
            // retryable is evaluated first, so a null responseCode never reaches the unboxing
            // comparisons below and the else branch always has a non-null code. Example: a failed
            // open gives null, records a failure time from the fetcher's clock and schedules
            // retryLater.
            boolean retryable = responseCode == null || HttpFetcher.isRetryable(responseCode);
            if (retryable) {
                httpFetcher.recordFailure(new Date(httpFetcher.clock.currentTimeMillis()));
            }
            // A 200 schedules retryLater as well; a code that isRetryable rejects becomes an
            // HttpError carrying that code, and for 403 the message is read from the error stream
            // instead of the generic text.
            if (retryable || responseCode == 200) {
                httpFetcher.retryLater();
            } else {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                if (responseCode == 403) {
                    format = HttpFetcher.readErrorMessage(httpURLConnection.getErrorStream());
                }
                httpFetcher.propagateError(new HttpError(responseCode, format, 0));
            }
        }
        // Outcomes leave through propagateError or retry scheduling, so the returned task always
        // succeeds with null.
        return Tasks.forResult(null);
    }

    @Override
    public void accept(Object object) {
        // Casts the string on the calling thread, then posts it with the payload binding to the
        // Dashboard UI thread through a kind-0 SwitchRunnable3.
        String str = (String) object;
        Handler handler = Dashboard.uiHandler;
        Dashboard dashboard = (Dashboard) this.target;
        dashboard.getClass();
        dashboard.runOnUiThread(new SwitchRunnable3(0, (LeaderBoardBinding) this.payload, str));
    }

    @Override
    public void a(Object obj) {
        Object value = this.payload;
        Object source = this.target;
        // Payload type follows kind: 24 qh.b, 25 td, 27 xq, 28 ph; 26 and every unrecognised kind
        // take the af path, so a mismatched kind fails at that cast.
        switch (this.kind) {
            case 24:
                r0.Oooo00O((s0.a) source, (qh.b) value, (s0) obj);
                return;
            case 25:
                r0.OooOo0o((s0.a) source, (td) value, (s0) obj);
                return;
            case 26:
            default:
                r0.OooO0o0((s0.a) source, (af) value, (s0) obj);
                return;
            case 27:
                r0.OoooOo0((s0.a) source, (xq) value, (s0) obj);
                return;
            case 28:
                r0.OoooOOo((s0.a) source, (ph) value, (s0) obj);
                return;
        }
    }

    /**
     * Payload is the app id and target the possibly null settings object whose OooO0oo flag gates
     * session tracking; every failure is reported against SessionTracker instead of being thrown.
     */
    public void activateApp() {
        String str = (String) this.payload;
        // Once a crash has been reported for SessionTracker the whole method becomes a no-op.
        if (CrashReporter.isReported(SessionTracker.class)) {
            return;
        }
        try {
            Preconditions2.checkNotNull(str, "$appId");
            Oooo000 appSettings = (Oooo000) this.target;
            boolean z = appSettings != null && appSettings.OooO0oo;
            com.facebook.OooOo sdk = com.facebook.OooOo.OooO00o;
            OoooO00 settings = OoooO00.OooO00o;
            boolean enabled;
            // enabled is false when OoooO00 already has a reported crash or when OooO0Oo or the
            // OooO0oO check throws; that throw is reported, not rethrown.
            if (!CrashReporter.isReported(OoooO00.class)) {
                try {
                    OoooO00.OooO00o.OooO0Oo();
                    enabled = OoooO00.OooO0oO.OooO00o();
                } catch (Throwable th) {
                    CrashReporter.reportCrash(OoooO00.class, th);
                    enabled = false;
                }
            } else {
                enabled = false;
            }

            if (z && enabled) {
                SessionTracker sessionTracker = SessionTracker.instance;
                if (CrashReporter.isReported(sessionTracker)) {
                    return;
                }
                try {
                    // The static started flag is set before the runnable is queued, so later calls
                    // return early; if execute throws, started stays true and no later call
                    // submits a SessionRunnable.
                    if (SessionTracker.started) {
                        return;
                    }
                    SessionTracker.started = true;
                    Executor executor = com.facebook.OooOo.OooO0OO();
                    SessionRunnable sessionRunnable = new SessionRunnable(str, 0);
                    executor.execute(sessionRunnable);
                } catch (Throwable th) {
                    CrashReporter.reportCrash(sessionTracker, th);
                }
            }
        } catch (Throwable th2) {
            CrashReporter.reportCrash(SessionTracker.class, th2);
        }
    }

    /**
     * Delivers the update to target before payload; an exception from target stops payload from
     * receiving it.
     */
    @Override
    public void forwardToBoth(ConfigUpdate update) {
        ((StateObserver) this.target).forwardToBoth(update);
        ((StateObserver) this.payload).forwardToBoth(update);
    }

    @Override
    public void onStatusChanged(int status) {
        Handler handler = Activity_Buddies.uiHandler;
        Activity_Buddies featucr = (Activity_Buddies) this.target;
        // Only status 0 joins the friend table named by payload; every other status does nothing.
        if (status == 0) {
            featucr.joinFriendTable((String) this.payload);
        } else {
            featucr.getClass();
        }
    }

    @Override
    public void onFileReady(File file) {
        DownloadTask2 downloadTask = (DownloadTask2) this.target;
        Preconditions2.checkNotNull(downloadTask, "$slave");
        Preconditions2.checkNotNull(file, "file");
        // Callback and file are stored before onDone runs so the completion runnable sees both; a
        // null onDone leaves them set without notifying anyone.
        downloadTask.callback = (PaidHandler) this.payload;
        downloadTask.cacheFile = file;
        Runnable runnable = downloadTask.onDone;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public Object createValue(ActivityHelper activityHelper) {
        switch (this.kind) {
            // Kind 6 wraps the component factory call in a Trace section named by target, and
            // finally ends it even when the factory throws.
            case 6:
                String str = (String) this.target;
                ComponentFactory component = (ComponentFactory) this.payload;
                try {
                    Trace.beginSection(str);
                    return component.factory.createValue(activityHelper);
                } finally {
                    Trace.endSection();
                }
            // Every other kind resolves a Context through activityHelper, asks the payload
            // NameProvider for a name from it, and pairs that name with the target string.
            default:
                Context context = (Context) activityHelper.get(Context.class);
                NameProvider nameProvider = (NameProvider) this.payload;
                String name = nameProvider.getName(context);
                return new PayloadHolder((String) this.target, name);
        }
    }

    @Override
    public Object then(Task task) {
        RemoteConfigFetcher remoteConfigFetcher;
        Date date;
        switch (this.kind) {
            // Kind 7 records the fetch outcome: success writes status -1 with the payload date in
            // millis, FetchThrottledException writes 2, any other exception 1, and a failure with
            // no exception writes nothing. The same task is returned so the chain continues with
            // it.
            case 7:
                remoteConfigFetcher = (RemoteConfigFetcher) this.target;
                date = (Date) this.payload;
                remoteConfigFetcher.getClass();
                if (task.isSuccessful()) {
                    ConfigStore configStore = remoteConfigFetcher.metadata;
                    synchronized (configStore.lock) {
                        // apply writes asynchronously, and holding the store's lock orders this
                        // write against other holders of that lock.
                        configStore.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof FetchThrottledException) {
                            ConfigStore configStore2 = remoteConfigFetcher.metadata;
                            synchronized (configStore2.lock) {
                                configStore2.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            ConfigStore configStore3 = remoteConfigFetcher.metadata;
                            synchronized (configStore3.lock) {
                                configStore3.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return task;
            // Kind 8 passes 0L and the payload map to fetch and returns whatever task fetch
            // produces.
            case 8:
                remoteConfigFetcher = (RemoteConfigFetcher) this.target;
                return remoteConfigFetcher.fetch(task, 0L, (Map) this.payload);
            case 9:
                return handleConnectionTask(task);
            // Remaining kinds drop the payload key from the handler's secondary map under the
            // handler's monitor, then return the task unchanged.
            default:
                ActionHandler actionHandler = (ActionHandler) this.target;
                synchronized (actionHandler) {
                    ((ArrayMap) actionHandler.secondary).remove((String) this.payload);
                }
                return task;
        }
    }

    @Override
    public void updateRegistry(Object object) {
        ProfileRegistry profileRegistry = (ProfileRegistry) object;
        switch (this.kind) {
            // Kind 17 ends by storing a new ParticipantSet with an empty participants set under
            // the target key.
            case 17:
                profileRegistry.getClass();
                ParticipantSet participantSet = new ParticipantSet();
                JSONObject jSONObject = (JSONObject) payload;
                jSONObject.optString("id");
                jSONObject.optString("displayName");
                JSONObject device = jSONObject.optJSONObject("device");
                if (device != null) {
                    device.optString("flag");
                    device.optString("name");
                    device.optString("version");
                }
                participantSet.participants = new HashSet();
                profileRegistry.profiles.put((String) target, participantSet);
                return;
            // Other kinds remove the payload participant from the set under target; a missing key
            // leaves the registry untouched.
            default:
                ParticipantSet participantSet2 = (ParticipantSet) profileRegistry.profiles.get((String) target);
                if (participantSet2 != null) {
                    participantSet2.participants.remove((String) payload);
                }
                return;
        }
    }

    /**
     * Finishes the payload intent on the target service whether the task succeeded or failed.
     */
    @Override
    public void onComplete(Task task) {
        ((IntentHandlerService) this.target).finishIntent((Intent) this.payload);
    }

    @Override
    public void onPaidEvent(AdValue value) {
        switch (this.kind) {
            // Kind 2 sends the ad value through the Analytics wrapper with target as ad unit id
            // and an empty network; no ad_type is set on this path.
            case 2:
                Bundle bundle = new Bundle();
                bundle.putLong("valuemicros", value.getValueMicros());
                bundle.putString("currency", value.getCurrencyCode());
                bundle.putInt("precision", value.getPrecisionType());
                bundle.putString("adunitid", (String) this.target);
                bundle.putString("network", "");
                Context context = (Context) this.payload;
                Analytics holder = Analytics.getInstance(context);
                holder.executeWithBundle(bundle);
                return;
            // Kind 3 is the app-open path: the ad unit comes from payload, the network from the
            // manager's appOpenAd mediation adapter, and nothing is logged when the current
            // activity is unusable.
            case 3:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                appOpenAdManager.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putLong("valuemicros", value.getValueMicros());
                bundle2.putString("currency", value.getCurrencyCode());
                bundle2.putInt("precision", value.getPrecisionType());
                bundle2.putString("adunitid", (String) this.payload);
                AdManager3 adManager3 = appOpenAdManager.adManager;
                bundle2.putString("network", adManager3.appOpenAd.getResponseInfo().getMediationAdapterClassName());
                bundle2.putString("ad_type", "appOpen");
                if (AdManager3.isActivityUnusable(adManager3.currentActivity)) {
                    return;
                }
                FirebaseAnalytics.getInstance(adManager3.currentActivity).OooO00o(bundle2, "paid_ad_impression");
                return;
            // The default interstitial path takes the ad unit id from the callback's placementId
            // rather than from target or payload.
            default:
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.target;
                interstitialLoadCallback.getClass();
                Bundle bundle3 = new Bundle();
                bundle3.putLong("valuemicros", value.getValueMicros());
                bundle3.putString("currency", value.getCurrencyCode());
                bundle3.putInt("precision", value.getPrecisionType());
                bundle3.putString("adunitid", interstitialLoadCallback.placementId);
                AdManager3 adManager32 = interstitialLoadCallback.manager;
                bundle3.putString("network", adManager32.interstitialAd.getResponseInfo().getMediationAdapterClassName());
                bundle3.putString("ad_type", "interstitial");

                // A null payload context falls back to the manager's current activity, and the
                // event is dropped only if that fallback is unusable; a non-null payload is used
                // without that check.
                Context context2 = (Context) this.payload;
                if (context2 == null) {
                    if (AdManager3.isActivityUnusable(adManager32.currentActivity)) {
                        return;
                    } else {
                        context2 = adManager32.currentActivity;
                    }
                }
                FirebaseAnalytics.getInstance(context2).OooO00o(bundle3, "paid_ad_impression");
                return;
        }
    }

    /**
     * Loads events for the payload context up to the configured limit, attaches their metadata
     * rows, and returns them as one list.
     */
    @Override
    public Object apply(Object obj) {
        TaskExecutor eventStore = (TaskExecutor) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventLimits eventLimits = eventStore.limits;
        int i = eventLimits.maxEvents;
        TransportContext transportContext = (TransportContext) this.payload;

        // Events with the context's own priority are read first, up to maxEvents.
        ArrayList dbEventLoad = eventStore.loadEvents(database, transportContext, i);

        // top up with events of the other priorities until the limit is reached
        for (EventSource eventSource : EventSource.values()) {
            // Payload doubles as a CacheKey to read its priority, skipped here because it was
            // already loaded. Example: maxEvents 100 and 60 own events ask the next priority for
            // 40; once the list holds 100 the loop breaks.
            if (eventSource != ((CacheKey) transportContext).priority) {
                int size = dbEventLoad.size();
                int i2 = eventLimits.maxEvents - size;
                if (i2 <= 0) {
                    break;
                }
                dbEventLoad.addAll(eventStore.loadEvents(database, transportContext.withPriority(eventSource), i2));
            }
        }
        HashMap map = new HashMap();
        // Builds event_id IN (a,b,c) with commas only between ids; with no events it becomes
        // event_id IN (), which SQLite accepts and which matches nothing.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i3 = 0; i3 < dbEventLoad.size(); i3++) {
            sb.append(((EventEntry) dbEventLoad.get(i3)).id);
            if (i3 < dbEventLoad.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursorQuery = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursorQuery.moveToNext()) {
                long j = cursorQuery.getLong(0);
                // Groups metadata rows into one set per event id, creating the set the first time
                // an id appears.
                Set hashSet = (Set) map.get(j);
                if (hashSet == null) {
                    hashSet = new HashSet();
                    map.put(j, hashSet);
                }
                hashSet.add(new EventParam(cursorQuery.getString(1), cursorQuery.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursorQuery.close();
        }
        ListIterator listIterator = dbEventLoad.listIterator();
        while (listIterator.hasNext()) {
            EventEntry eventEntry = (EventEntry) listIterator.next();
            // Events without metadata rows stay unchanged in the list.
            if (!map.containsKey(eventEntry.id)) {
                continue;
            }
            EventRecordBuilder recordBuilder = eventEntry.record.toBuilder();
            long j2 = eventEntry.id;
            for (Object param : (Set) map.get(j2)) {
                EventParam eventParam = (EventParam) param;
                recordBuilder.addMetadata(eventParam.name, eventParam.value);
            }
            EventRecord eventRecord = recordBuilder.build();
            // set replaces the entry in place, so the returned list keeps load order while each
            // rebuilt record carries its metadata.
            listIterator.set(new EventEntry(j2, eventEntry.context, eventRecord));
        }
        return dbEventLoad;
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            // Kind 21 deletes the events whose ids are in the payload iterable; an empty iterable
            // returns early instead of issuing a DELETE with an empty id list.
            case 21:
                TaskExecutor eventStore = (TaskExecutor) ((AdLoader2) this.target).eventStore;
                eventStore.getClass();
                Iterable iterable = (Iterable) this.payload;
                if (!iterable.iterator().hasNext()) {
                    return null;
                }
                eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + TaskExecutor.toIdList(iterable)).execute();
                return null;
            // Other kinds treat payload as a map from key to Integer count and record each count
            // as dropped with INVALID_PAYLOD for that key; both paths return null.
            default:
                AdLoader2 adLoader = (AdLoader2) this.target;
                adLoader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    ErrorType errorType = ErrorType.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    ((TaskExecutor) adLoader.metricsStore).recordDropped(count, errorType, str);
                }
                return null;
        }
    }
}
