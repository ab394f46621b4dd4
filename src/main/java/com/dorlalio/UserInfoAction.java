/*
 * Bundles many small callback bodies into one class: each instance carries three captured objects
 * (target, source, extra) and an int mode, and whichever interface method a caller invokes casts
 * those objects to the types that body needs. In the methods that serve several callbacks, mode
 * picks the body; the other methods assume one fixed layout of the three fields. The bodies cover
 * Firebase task continuations for a config listener connection and for settings caching, saving a
 * messaging token to shared preferences, building peer request and join JSON, friend-table join
 * checks, an SQLite event store's insert, read-back and metrics snapshot, paid-ad analytics, and
 * rollout parsing. Because the fields are untyped, a wrong mode or argument order only shows up as
 * a ClassCastException when the callback fires.
 */
package com.dorlalio;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.po;
import com.applovin.impl.to;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoAction implements StatusListener2, NativeAd.OnNativeAdLoadedListener, OnPaidEventListener, Continuation, Observer3, SuccessContinuation, CancellationSignal.OnCancelListener, fi.a, OnSuccessListener, JsonContributor, Mapper, com.applovin.impl.dc.a, com.applovin.impl.gc.a {
    // Selects which of the shared callback bodies runs for this instance.
    public final int mode;
    /**
     * Captured objects whose types depend on mode and on which callback is invoked; each body
     * casts them to what it expects and never reassigns them.
     */
    public final Object target;
    public final Object source;
    public final Object extra;

    /**
     * Builds the cancel listener used by onCancel: mode 8, target null, the transition in source
     * and the runnable in extra. Because target is null, cancelling cancels the transition and
     * then runs the runnable.
     */
    public UserInfoAction(Transition transition, Runnable runnable) {
        this.mode = 8;
        this.target = null;
        this.source = transition;
        this.extra = runnable;
    }

    /**
     * Mode 17 passes target, source and extra to b0's OooO0OO as b0, j and z. Every other mode
     * reads source as a List and extra as j and calls c0's OooO0OO instead. In both cases the two
     * incoming arguments are passed through unchanged in the last two positions.
     */
    @Override
    public void a(com.applovin.impl.kb first, com.applovin.impl.cc second) {
        switch (this.mode) {
            case 17:
                com.applovin.impl.sdk.j sdk = (com.applovin.impl.sdk.j) this.source;
                com.applovin.impl.z payload = (com.applovin.impl.z) this.extra;
                com.applovin.impl.b0.OooO0OO((com.applovin.impl.b0) this.target, sdk, payload, first, second);
                break;
            default:
                List list = (List) this.source;
                com.applovin.impl.sdk.j sdk2 = (com.applovin.impl.sdk.j) this.extra;
                com.applovin.impl.c0.OooO0OO((com.applovin.impl.c0) this.target, list, sdk2, first, second);
                break;
        }
    }

    /**
     * Serves three continuations. Only mode 4 reads the incoming task; mode 3 and the default mode
     * read tasks captured at construction, which must already be complete when this runs.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Task taskForResult;
        switch (this.mode) {
            // Mode 3 expects target to be the fetcher, source the installation-token task and
            // extra the installation-ID task. The token task is checked first, and a failure in
            // either becomes a failed task wrapping a FetchException with the original cause.
            case 3:
                HttpFetcher httpFetcher = (HttpFetcher) this.target;
                httpFetcher.getClass();
                Task<InstallationToken> task2 = (Task) this.source;
                if (!task2.isSuccessful()) {
                    taskForResult = Tasks.forException(new FetchException("Firebase Installations failed to get installation auth token for config update listener connection.", task2.getException()));
                } else {
                    Task<String> task3 = (Task) this.extra;
                    if (!task3.isSuccessful()) {
                        taskForResult = Tasks.forException(new FetchException("Firebase Installations failed to get installation ID for config update listener connection.", task3.getException()));
                    } else {
                        URL url = null;
                        try {
                            try {
                                url = new URL(httpFetcher.buildUrl(httpFetcher.endpoint));
                            } catch (MalformedURLException unused) {
                            }
                            // openConnection does not connect by itself, so the caller gets a
                            // configured but unconnected HttpURLConnection inside a completed
                            // task.
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            String str = task2.getResult().token;
                            String result = task3.getResult();
                            // applyHeaders takes the installation ID before the auth token, the
                            // reverse of the order the two tasks were checked.
                            httpFetcher.applyHeaders(httpURLConnection, result, str);
                            taskForResult = Tasks.forResult(httpURLConnection);
                        } catch (IOException e) {
                            // An IOException from opening the connection or applying headers
                            // returns a failed task at once, skipping the shared return below.
                            return Tasks.forException(new FetchException("Failed to open HTTP stream connection", e));
                        }
                    }
                }
                return taskForResult;
            // Mode 4 mirrors the incoming task into the captured TaskCompletionSource. Because
            // trySetResult and trySetException ignore a source that has already completed, only
            // the first finishing task decides the outcome. The returned task always succeeds with
            // null.
            case 4:
                boolean successful = task.isSuccessful();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (successful) {
                    taskCompletionSource.trySetResult(task.getResult());
                    return Tasks.forResult(null);
                }
                if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                    return Tasks.forResult(null);
                }
                // Reached when the task neither succeeded nor carries an exception. getAndSet
                // marks the shared flag and reports its earlier value, so the captured token
                // source is cancelled only when the flag was already true, that is, on the second
                // such task.
                if (((AtomicBoolean) this.source).getAndSet(true)) {
                    ((CancellationTokenSource) this.extra).cancel();
                }
                return Tasks.forResult(null);
            // Default mode: source holds the freshly fetched settings and extra the currently
            // cached ones. It returns false when the fetch failed or gave null, or when both have
            // the same fetchTime (for example 5000 and 5000), so an unchanged fetch is not written
            // again.
            default:
                ConfigHandler configHandler = (ConfigHandler) this.target;
                configHandler.getClass();
                Task<CachedSettings> task4 = (Task) this.source;
                if (!task4.isSuccessful() || task4.getResult() == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                CachedSettings result2 = task4.getResult();
                Task task5 = (Task) this.extra;
                // A failed cached-settings task skips the comparison, so the fetched settings are
                // stored as if they were new.
                if (task5.isSuccessful()) {
                    CachedSettings cachedSettings = (CachedSettings) task5.getResult();
                    if (cachedSettings != null && result2.fetchTime == cachedSettings.fetchTime) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                // The put runs first, and ConfigContinuation then runs on the handler's executor;
                // its result becomes the result of this continuation.
                Task putTask = configHandler.cacheClient.put(result2);
                ConfigContinuation configContinuation = new ConfigContinuation(configHandler);
                return putTask.continueWith(configHandler.executor, configContinuation);
        }
    }

    /**
     * General constructor. The arguments fill target, source and extra in that order, and the int
     * last becomes mode.
     */
    public UserInfoAction(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.target = obj;
        this.source = obj2;
        this.extra = obj3;
    }

    /**
     * Modes 9 and 10 treat the argument as a String and pass it, with the captured objects, to two
     * static methods of MediationServiceImpl. Any other mode treats it as an s0 and passes it to
     * r0's Oooo000 with target, source and extra.
     */
    @Override
    public void a(Object obj) {
        switch (this.mode) {
            case 9:
                fi fiValue = (fi) this.extra;
                String str = (String) obj;
                MediationServiceImpl.OooO0O0((MediationServiceImpl) this.target, (com.applovin.impl.mediation.g) this.source, fiValue, str);
                break;
            case 10:
                com.applovin.impl.mediation.ads.a.a_2 callback = (com.applovin.impl.mediation.ads.a.a_2) this.extra;
                String str2 = (String) obj;
                MediationServiceImpl.OooO0o((MediationServiceImpl) this.target, (com.applovin.impl.fe) this.source, callback, str2);
                break;
            default:
                to handler = (to) this.extra;
                com.applovin.impl.s0 result = (com.applovin.impl.s0) obj;
                com.applovin.impl.r0.Oooo000((com.applovin.impl.s0.a) this.target, (po) this.source, handler, result);
                break;
        }
    }

    /**
     * The String parameter is stored in extra and the object after it in source. This is the
     * reverse of the all-Object constructor, so callers must match each layout to the body they
     * target.
     */
    public UserInfoAction(Object obj, String str, Object obj2, int i) {
        this.mode = i;
        this.target = obj;
        this.extra = str;
        this.source = obj2;
    }

    /**
     * Layout read by onPaidEvent: the ad unit ID in extra, the rewarded ad in target and the
     * context in source, with mode 2.
     */
    public UserInfoAction(String str, RewardedAd rewardedAd, Context context) {
        this.mode = 2;
        this.extra = str;
        this.target = rewardedAd;
        this.source = context;
    }

    /**
     * Runs once a token string is available. It persists the token with the app version and
     * current time, notifies the messaging instance when the token changed, and resolves with the
     * same token.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        String str = (String) this.extra;
        PreviousToken previousToken = (PreviousToken) this.source;
        String str2 = (String) obj;
        SharedPreferences store = FirebaseMessaging.OooO0OO(firebaseMessaging.OooO0OO);
        InstallationStore installationStore = firebaseMessaging.OooO00o;
        installationStore.checkNotDeleted();
        // The app named "[DEFAULT]" uses an empty key prefix, and any other app uses its
        // persistence key, so tokens of different app instances sharing one preferences file stay
        // under separate keys.
        String subtype = "[DEFAULT]".equals(installationStore.name) ? "" : installationStore.getPersistenceKey();
        String appVersion = firebaseMessaging.OooO.OooO00o();
        // Building and committing the entry while holding the preferences lock serializes it
        // against any other code that synchronizes on the same SharedPreferences object.
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = PreviousToken.TOKEN_VERSION;
            String tokenJson;
            try {
                JSONObject json = new JSONObject();
                json.put("token", str2);
                json.put("appVersion", appVersion);
                json.put("timestamp", currentTimeMillis);
                tokenJson = json.toString();
            } catch (JSONException e) {
                e.toString();
                tokenJson = null;
            }
            if (tokenJson != null) {
                SharedPreferences.Editor editorEdit = store.edit();
                // The key joins the prefix, "|T|", the scope string from extra and "|*". For
                // example, the default app with scope "123" writes under "|T|123|*".
                editorEdit.putString(subtype + "|T|" + str + "|*", tokenJson);
                // commit writes synchronously, so the entry is on disk before the change check and
                // before the task resolves.
                editorEdit.commit();
            }
        }
        // A missing previous token counts as a change, so the first token is always passed to
        // OooO0o0.
        if (previousToken == null || !str2.equals(previousToken.token)) {
            firebaseMessaging.OooO0o0(str2);
        }
        return Tasks.forResult(str2);
    }

    /**
     * Sends a peer request. The envelope has request=true, the method from extra, a random id from
     * 0 to 9,999,999 and data from source, or an empty object when source is null. It is
     * registered in the peer's sentRequests under that id, and the caller's handler is subscribed
     * to it.
     */
    public void sendRequest(RequestObserver responseHandler) {
        String str = (String) this.extra;
        JSONObject jSONObject = (JSONObject) this.source;
        ProtooPeer peerClient = (ProtooPeer) this.target;
        peerClient.getClass();
        MessagingTaskHolder wrappedHandler = new MessagingTaskHolder(responseHandler, 9);
        JSONObject json = new JSONObject();
        try {
            json.put("request", true);
            json.put("method", str);
            json.put("id", (long) new Random().nextInt(10000000));
            JSONObject jSONObject2 = new JSONObject();
            if (jSONObject != null) {
                jSONObject2 = jSONObject;
            }
            json.put("data", jSONObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long requestId = json.optLong("id");
        EncoderUtils.logMessage(4, "Peer", "request() [method:" + str + ", data:" + jSONObject + "]");
        // Timeout grows with the size of the serialized request.
        long timeout = (long) ((json.toString().length() * 0.1d + 15.0d) * 1500.0d);
        // For a 100-character serialized request the timeout is (100 × 0.1 + 15) × 1500 = 37500,
        // and the cast to long truncates any fraction.
        PendingRequest request = new PendingRequest(peerClient, requestId, str, timeout);
        peerClient.sentRequests.put(Long.valueOf(requestId), request);
        request.subscribe(responseHandler);
    }

    /**
     * Fills the join request with values from the controller in target: display name and metadata,
     * plus a device object whose flag, name and version come from the device info's secondary,
     * tertiary and primary fields. The RTP capabilities are parsed from the JSON string in extra,
     * device info comes from the object in source, and sctpCapabilities is set to an empty string.
     */
    @Override // com.dorlalio.JsonContributor
    public void writeTo(JSONObject request) {
        CallController controller = (CallController) this.target;
        JsonUtils2.putJson(request, "displayName", controller.displayName);
        TaskDispatcher device = controller.deviceConfig.deviceInfo;
        device.getClass();
        JSONObject obj = new JSONObject();
        JsonUtils2.putJson(obj, "flag", (String) device.secondary);
        JsonUtils2.putJson(obj, "name", (String) device.tertiary);
        JsonUtils2.putJson(obj, "version", (String) device.primary);
        JsonUtils2.putJson(request, "device", obj);
        JsonUtils2.putJson(request, "rtpCapabilities", JsonUtils2.parseJson((String) this.extra));
        JsonUtils2.putJson(request, "deviceInfo", (JSONObject) this.source);
        JsonUtils2.putJson(request, "sctpCapabilities", "");
        JsonUtils2.putJson(request, "metaData", controller.metaData);
    }

    /**
     * Only status 1 does anything. extra must be a JSON message whose data._id names the room, and
     * source is a Long that appState.lastUpdate must exceed; when it does not, the out-of-chips
     * dialog is shown instead.
     */
    @Override // com.dorlalio.StatusListener2
    public void onStatusChanged(int status) {
        Activity_Buddies buddies = (Activity_Buddies) this.target;
        if (status == 1) {
            AppState appState = buddies.appState;
            boolean inGame = appState.isInGame;
            Long l = (Long) this.source;
            String str = (String) this.extra;
            // While in a game, a target room equal to the current table shows the already-in-table
            // dialog, and any other room asks for confirmation before moving. With no current
            // table, confirmation is always asked.
            if (inGame) {
                if (appState.lastUpdate > l) {
                    try {
                        String roomId = new JSONObject(str).getJSONObject("data").getString("_id");
                        TableInfo tableInfo = appState.currentTable;
                        if (tableInfo == null || !tableInfo.roomId.equals(roomId)) {
                            buddies.confirmGoToTable(roomId);
                        } else {
                            buddies.showAlreadyInTableDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    buddies.showOutOfChipsDialog();
                }
            } else {
                // Outside a game the room is joined directly. A malformed message is caught and
                // printed, and no dialog appears.
                try {
                    if (appState.lastUpdate > l) {
                        buddies.joinFriendTable(new JSONObject(str).getJSONObject("data").getString("_id"));
                    } else {
                        buddies.showOutOfChipsDialog();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            Handler uiHandler = Activity_Buddies.uiHandler;
            buddies.getClass();
        }
    }

    /**
     * Mode 14 inserts one event and returns its row id, or -1 when storage is full. Mode 15 reads
     * event rows from the cursor into the list in source and returns null. Any other mode groups
     * dropped-event rows and returns a storage snapshot.
     */
    @Override
    public Object apply(Object obj) {
        ErrorType cacheFull = ErrorType.CACHE_FULL;
        switch (this.mode) {
            case 14:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                TaskExecutor p = (TaskExecutor) this.target;
                // Database size is page_count × page_size; for example, 250 pages of 4096 bytes
                // give 1,024,000 bytes. At or above the limit, one CACHE_FULL drop is logged for
                // the transport and no rows are written.
                long storageBytes = p.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * p.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventLimits eventLimits = p.limits;
                EventRecord eventRecord = (EventRecord) this.source;
                if (storageBytes >= eventLimits.maxStorageBytes) {
                    p.logDrop(1L, cacheFull, eventRecord.transportName);
                    return -1L;
                }
                TransportContext transportContext = (TransportContext) this.extra;
                // An existing context row is reused. Otherwise a new one is inserted with mapped
                // priority and next_request_ms 0, and extras is Base64-encoded only when the key
                // has a payload.
                Long existingContextId = TaskExecutor.getContextId(sQLiteDatabase, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    CacheKey cacheKey = (CacheKey) transportContext;
                    contentValues.put("backend_name", cacheKey.name);
                    contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(cacheKey.options)));
                    contentValues.put("next_request_ms", (Integer) 0);
                    if (cacheKey.payload != null) {
                        contentValues.put("extras", Base64.encodeToString(cacheKey.payload, 0));
                    }
                    contextId = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                }
                byte[] bytes = eventRecord.payload.bytes;
                int maxInlineBytes = eventLimits.maxInlineBytes;
                // A payload exactly at the limit still counts as inline. A non-inline event row
                // stores an empty payload, and its bytes go to event_payloads instead.
                boolean inline = bytes.length <= maxInlineBytes;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", eventRecord.transportName);
                contentValues2.put("timestamp_ms", Long.valueOf(eventRecord.timestampMs));
                contentValues2.put("uptime_ms", Long.valueOf(eventRecord.uptimeMs));
                contentValues2.put("payload_encoding", eventRecord.payload.encoding.name);
                contentValues2.put("code", eventRecord.code);
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(inline));
                contentValues2.put("payload", inline ? bytes : new byte[0]);
                contentValues2.put("product_id", eventRecord.productId);
                contentValues2.put("pseudonymous_id", eventRecord.pseudonymousId);
                contentValues2.put("experiment_ids_clear_blob", eventRecord.clearBlob);
                contentValues2.put("experiment_ids_encrypted_blob", eventRecord.encryptedBlob);
                long eventId = sQLiteDatabase.insert("events", null, contentValues2);
                if (!inline) {
                    // Payloads above the inline limit are split into ordered chunks.
                    int chunkCount = (int) Math.ceil((double) bytes.length / maxInlineBytes);
                    // With 2500 bytes and a limit of 1000, chunkCount is 3, and rows 1, 2 and 3
                    // hold bytes 0–999, 1000–1999 and 2000–2499. Sequence numbers start at 1, and
                    // the read path orders chunks by them.
                    for (int i = 1; i <= chunkCount; i++) {
                        byte[] chunk = Arrays.copyOfRange(bytes, (i - 1) * maxInlineBytes, Math.min(i * maxInlineBytes, bytes.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(eventId));
                        contentValues3.put("sequence_num", Integer.valueOf(i));
                        contentValues3.put("bytes", chunk);
                        sQLiteDatabase.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata entry becomes one event_metadata row tied to the new event id,
                // with key and value stored as strings.
                for (Object item : Collections.unmodifiableMap(eventRecord.metadata).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(eventId));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    sQLiteDatabase.insert("event_metadata", null, contentValues4);
                }
                return Long.valueOf(eventId);
            // Mode 15 expects the query's columns in a fixed order: 0 id, 1 transport name, 2
            // timestamp, 3 uptime, 4 encoding, 5 payload, 6 code, 7 inline flag, 8 product id, 9
            // pseudonymous id, 10 clear blob, 11 encrypted blob.
            case 15:
                Cursor cursor = (Cursor) obj;
                TaskExecutor p2 = (TaskExecutor) this.target;
                p2.getClass();
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    boolean isInline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    if (transportName == null) {
                        // A null transport name throws and stops the loop, so events already added
                        // to the list stay there.
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.timestampMs = cursor.getLong(2);
                    builder.uptimeMs = cursor.getLong(3);
                    if (isInline) {
                        String string = cursor.getString(4);
                        // A null encoding falls back to the store's default encoding.
                        EncodedString encoding = string == null ? TaskExecutor.defaultEncoding : new EncodedString(string);
                        byte[] blob = cursor.getBlob(5);
                        builder.setPayload(new PayloadBundle(encoding, blob));
                    } else {
                        String string2 = cursor.getString(4);
                        EncodedString encoding2 = string2 == null ? TaskExecutor.defaultEncoding : new EncodedString(string2);
                        // Non-inline payloads are rebuilt from event_payloads in sequence_num
                        // order: one pass collects the chunks and sums their lengths, and a second
                        // copies them into a single array. With no chunk rows the payload is
                        // empty.
                        Cursor cursorQuery = p2.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j)}, null, null, "sequence_num");
                        byte[] bArr;
                        try {
                            ArrayList arrayList = new ArrayList();
                            int length = 0;
                            while (cursorQuery.moveToNext()) {
                                byte[] blob2 = cursorQuery.getBlob(0);
                                arrayList.add(blob2);
                                length += blob2.length;
                            }
                            bArr = new byte[length];
                            int i2 = 0;
                            for (int i3 = 0; i3 < arrayList.size(); i3++) {
                                byte[] bArr2 = (byte[]) arrayList.get(i3);
                                System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                                i2 += bArr2.length;
                            }
                        } finally {
                            // The chunk cursor is closed even when reading a chunk throws.
                            cursorQuery.close();
                        }
                        builder.setPayload(new PayloadBundle(encoding2, bArr));
                    }
                    // Nullable columns are copied only when present, so absent values keep the
                    // builder's defaults.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.clearBlob = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.encryptedBlob = cursor.getBlob(11);
                    }
                    // Each built record is paired with its row id and the context captured in
                    // extra, then appended to the list in source; that list is the real output of
                    // this mode.
                    EventRecord builtRecord = builder.build();
                    ((List) this.source).add(new EventEntry(j, (TransportContext) this.extra, builtRecord));
                }
                return null;
            // Default mode reads rows of (name, reason code, long value) and groups them by name
            // into the map in source, keeping the order in which the cursor returns the rows.
            default:
                Cursor cursor2 = (Cursor) obj;
                TaskExecutor p3 = (TaskExecutor) this.target;
                p3.getClass();
                Map map = (Map) this.source;
                while (cursor2.moveToNext()) {
                    String string3 = cursor2.getString(0);
                    int i4 = cursor2.getInt(1);
                    ErrorType errorType = ErrorType.REASON_UNKNOWN;
                    // Codes 0 to 6 map to fixed reasons, with 0 meaning unknown. Any other code
                    // logs a warning and is also treated as unknown.
                    switch (i4) {
                        case 0:
                            break;
                        case 1:
                            errorType = ErrorType.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            errorType = cacheFull;
                            break;
                        case 3:
                            errorType = ErrorType.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            errorType = ErrorType.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            errorType = ErrorType.INVALID_PAYLOD;
                            break;
                        case 6:
                            errorType = ErrorType.SERVER_ERROR;
                            break;
                        default:
                            ConfigReader.logWarning("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i4));
                            break;
                    }
                    long j2 = cursor2.getLong(2);
                    // The first row for a name creates its list, and later rows with that name
                    // append to it.
                    if (!map.containsKey(string3)) {
                        map.put(string3, new ArrayList());
                    }
                    ((List) map.get(string3)).add(new TimestampedValue(j2, errorType));
                }
                EventTracker eventTracker = (EventTracker) this.extra;
                // Each group is added to the tracker's pending list as a NamedList over an
                // unmodifiable view of its rows.
                for (Object item2 : map.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) item2;
                    int defaultCount = NamedList.DEFAULT_INDEX;
                    new ArrayList<>();
                    ((ArrayList) eventTracker.pending).add(new NamedList((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue())));
                }
                long now = p3.clock.getTime();
                SQLiteDatabase database = p3.getDatabase();
                // The last upload time is read inside a transaction, and LastUploadFunction
                // receives the current clock time as it builds the result.
                database.beginTransaction();
                LastUploadState lastUploadState;
                try {
                    lastUploadState = (LastUploadState) TaskExecutor.withCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new LastUploadFunction(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                eventTracker.guard = lastUploadState;
                // Current size is compared with EventLimits.DEFAULT's maximum, not with the limits
                // held by this executor.
                long usedBytes = p3.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * p3.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxStorageBytes = EventLimits.DEFAULT.maxStorageBytes;
                LongPair storageUsage = new LongPair(usedBytes, maxStorageBytes);
                eventTracker.mapper = new ConsumerHolder(storageUsage);
                eventTracker.store = (String) p3.nameSupplier.get();
                // The snapshot is built from the values just stored on the tracker, with the
                // pending groups wrapped read-only.
                return new StorageSnapshot((LastUploadState) eventTracker.guard, Collections.unmodifiableList((ArrayList) eventTracker.pending), (ConsumerHolder) eventTracker.mapper, (String) eventTracker.store);
        }
    }

    /**
     * Stores one event, then schedules its context. The inner action is built as (store, record,
     * context, 14), which puts the record in source and the context in extra, the layout mode 14
     * reads. Scheduling with 1 and false runs whenever no exception is thrown, including when the
     * insert returned -1.
     */
    @Override
    public Object execute() {
        StoreHolder holder = (StoreHolder) this.target;
        TaskExecutor p = (TaskExecutor) holder.eventStore;
        p.getClass();
        TransportContext transportContext = (TransportContext) this.source;
        EventSource eventSourceOptions = ((CacheKey) transportContext).options;
        EventRecord eventRecord = (EventRecord) this.extra;
        String str = eventRecord.transportName;
        if (Log.isLoggable("TRuntime.".concat("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(eventSourceOptions);
        }
        if (((Long) p.runInTransaction(new UserInfoAction(p, eventRecord, transportContext, 14))) >= 1L && transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        holder.scheduler.schedule(transportContext, 1, false);
        return null;
    }

    /**
     * With a runnable in target, cancelling just runs it. Otherwise it uses the
     * Transition-constructor layout: it cancels the transition in source first and then runs the
     * runnable in extra.
     */
    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        Runnable runnable = (Runnable) this.target;
        if (runnable == null) {
            ((Transition) this.source).cancel();
            ((Runnable) this.extra).run();
        } else {
            runnable.run();
        }
    }

    /**
     * Keeps the loaded ad on the AdManager3 in target, then attaches a paid-event listener built
     * from the ad unit string in extra and the context in source.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ((AdManager3) this.target).nativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new com.facebook.login.OooOOOO(2, (String) this.extra, (Context) this.source));
    }

    /**
     * Logs a "paid_ad_impression" analytics event for the rewarded ad in target. It records the
     * value in micros, currency, precision type, ad unit ID from extra and the mediation adapter
     * class name, with ad_type fixed to "rewarded".
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        Bundle bundle = new Bundle();
        bundle.putLong("valuemicros", adValue.getValueMicros());
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());
        bundle.putString("adunitid", (String) this.extra);
        bundle.putString("network", ((RewardedAd) this.target).getResponseInfo().getMediationAdapterClassName());
        bundle.putString("ad_type", "rewarded");
        FirebaseAnalytics.getInstance((Context) this.source).OooO00o(bundle, "paid_ad_impression");
    }

    /**
     * Parses rollouts from the settings task held in source, not from the argument. When its
     * result is non-null, the parsed state and the syncer in extra are queued on the tracker's
     * executor. A parse failure is only logged as a warning, so nothing is queued.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Task<CachedSettings> task = (Task) this.source;
        RolloutAssignmentSyncer rolloutAssignmentSyncer = (RolloutAssignmentSyncer) this.extra;
        CachedSettings cachedSettings = (CachedSettings) obj;
        EventTracker eventTracker = (EventTracker) this.target;
        eventTracker.getClass();
        try {
            CachedSettings result = task.getResult();
            if (result != null) {
                RolloutsState rolloutsState = ((ActionHandler) eventTracker.guard).parseRollouts(result);
                ((Executor) eventTracker.pending).execute(new ActionRunnable2(rolloutAssignmentSyncer, rolloutsState, 1));
            }
        } catch (ConfigException e) {
            Log.w("UserInfoAction", "Failed to parse rollouts from fetched settings.", e);
        }
    }
}
