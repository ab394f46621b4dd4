/*
 * Implements many unrelated callback and helper interfaces in one class, with the int kind fixed
 * at construction and the public target field holding the object a given role works on. Methods
 * cast target to whatever type their role expects: an activity, a download task, a CodedOutput, a
 * list of key/value pairs, a latch, a settings holder. Calling a method on an instance built for
 * another role therefore fails with ClassCastException. Some callbacks switch on kind to choose
 * between two behaviours. Constructors set target from kind or from their argument, and addEvent,
 * setParent and build(ParamBag) reassign it later. getInstance hands out one shared kind-0
 * instance.
 */
package com.dorlalio;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.facebook.AccessToken;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

public final class DashboardRunnableTask implements LongPairCallback, com.facebook.OooOOOO, CountAnimationListener, ListCallback, com.facebook.OooOooO, CloseHandler, AssetLoader, OnApplyWindowInsetsListener, EventCallback, ViewListener, SuccessContinuation, ViewBinding, StatusListener, Dismissible2, StatusListener2, RequestParams, OnCompleteListener {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile DashboardRunnableTask instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance; the kind-0 constructor puts a new ExecutorsHolder into target.
     */
    public static DashboardRunnableTask getInstance() {
        if (instance == null) {
            synchronized (DashboardRunnableTask.class) {
                if (instance == null) {
                    instance = new DashboardRunnableTask(0);
                }
            }
        }
        return instance;
    }

    /**
     * Produces {"name": event, "parameters": {...}} with one parameter per bundle key, e.g. event
     * "open" with key "a"=1 gives {"name":"open","parameters":{"a":1}}; JSONObject.put drops keys
     * whose value is null and throws JSONException on non-finite doubles, which reaches the
     * caller.
     */
    public static String bundleToJson(Bundle bundle, String event) throws JSONException {
        JSONObject json = new JSONObject();
        // get each key from bundle and add to json object
        JSONObject jsonparam = new JSONObject();
        for (String key : bundle.keySet()) {
            jsonparam.put(key, bundle.get(key));
        }

        json.put("name", event);
        json.put("parameters", jsonparam);

        return json.toString();
    }

    private void ignoreCancel() {}

    private void ignoreError(com.facebook.OooOOo0 error) {}

    @Override
    public void onCountEnd() {
        // The target must be an Activity_MagicBox; the formatter is cleared first so the text set
        // below is the plain formatCount(chips) string.
        Activity_MagicBox activity_magicbox = (Activity_MagicBox) this.target;
        CountAnimationTextView countAnimationTextView = activity_magicbox.chipsText;
        countAnimationTextView.valueFormatter = null;
        AppState session = activity_magicbox.appState;
        countAnimationTextView.setText(session.formatCount(session.chips));
    }

    @Override
    public void OooO0Oo(JSONObject jSONObject) {
        switch (kind) {
            // Kind 8 expects target to be a holder whose OooO field is an Activity_Winner; any
            // exception from shareWinnings is printed and SwitchRunnable kind 6 is posted to that
            // activity's UI thread.
            case 8: {
                com.facebook.appevents.OooOOo holder = (com.facebook.appevents.OooOOo) this.target;
                try {
                    Activity_Winner winner = (Activity_Winner) holder.OooO;
                    int state = Activity_Winner.defaultBonus;
                    winner.shareWinnings();
                } catch (Exception e) {
                    e.printStackTrace();
                    ((Activity_Winner) holder.OooO).runOnUiThread(new SwitchRunnable(this, 6));
                }
                return;
            }
            default: {
                String string = "";
                try {
                    // A null object, a missing "email" key and a JSON null all store an empty
                    // string, so the preference is written on every path.
                    if (jSONObject == null || !jSONObject.has("email")) {
                        PreferenceManager.setUserEmail(string);
                    } else if (jSONObject.isNull("email")) {
                        PreferenceManager.setUserEmail(string);
                    } else {
                        PreferenceManager.setUserEmail(jSONObject.getString("email"));
                    }
                    // getString throws JSONException when "id" or "name" is absent; the catch then
                    // ends the method with the email already saved but id, name, picture URL and
                    // level left unchanged.
                    String string2 = jSONObject != null ? jSONObject.getString("id") : string;
                    String string3 = jSONObject != null ? jSONObject.getString("name") : string;
                    String str = "https://graph.facebook.com/" + string2 + "/picture?width=140&height=140";
                    PreferenceManager.setFid(string2);
                    PreferenceManager.setUserName(string3);
                    ((DashboardGameListener) this.target).dashboard.userData.profilePictureUrl = str;
                    // Written last, so it is set only when every earlier step succeeded.
                    PreferenceManager.setUserLevel("FB");
                } catch (JSONException e) {
                    e.getMessage();
                }
                return;
            }
        }
    }

    @Override
    public void addEvent(ViewEvent event) {
        this.target = event;
    }

    @Override
    public void onLongPair(long j, long j2) {
        // If j2 is 0, the percentage is taken as 0 and the callback is still forwarded.
        long j3 = j2 != 0 ? (j * 100) / j2 : 0;
        DownloadTask downloadTask = (DownloadTask) this.target;
        LongPairCallback progressCallback = downloadTask.progressCallback;
        if (progressCallback != null) {
            progressCallback.onLongPair(j, j2);
        }
    }

    @Override
    public void OooOO0o(com.facebook.OooOOo0 facebookException) {
        switch (kind) {
            // Kind 5 ignores the error; other kinds expect a Benefits_Conn_fb target and only hide
            // its progress dialog, discarding the message.
            case 5:
                break;
            default: {
                facebookException.getMessage();
                ActivityHelper loadingDialog = ((Benefits_Conn_fb) this.target).showProgress;
                if (loadingDialog != null) {
                    loadingDialog.hideDialog();
                }
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        switch (kind) {
            // Same split as the error callback: kind 5 does nothing, other kinds hide the
            // Benefits_Conn_fb progress dialog if one exists.
            case 5:
                break;
            default: {
                ActivityHelper loadingDialog = ((Benefits_Conn_fb) this.target).showProgress;
                if (loadingDialog != null) {
                    loadingDialog.hideDialog();
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            // Kind 5 sends the "IT" event, hides the level-up progress dialog, posts
            // SwitchRunnable kind 1 to the UI thread, then finishes the activity with the dialogue
            // exit animation.
            case 5: {
                com.facebook.share.OooO00o shareResult = (com.facebook.share.OooO00o) obj;
                CommonUtils.sendEmptyEvent("IT");
                Activity_LevelUp activity_LevelUp = (Activity_LevelUp) target;
                ActivityHelper progressController = activity_LevelUp.progressController;
                if (progressController != null) {
                    progressController.hideDialog();
                }
                activity_LevelUp.runOnUiThread(new SwitchRunnable(this, 1));

                activity_LevelUp.finish();
                activity_LevelUp.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            default: {
                // Other kinds store the uid taken from the result, then send a request for the
                // current access token with a FutureHolder of kind 11 as its callback.
                PreferenceManager.setUid(((com.facebook.login.OooOoo) obj).OooO00o.OooOO0O);
                Date date = AccessToken.OooOOo;
                AccessToken accessToken = com.facebook.appevents.OooO0oo.OooO0o0();
                FutureHolder multiTypeHandler2 = new FutureHolder(this, 11);
                String str = com.facebook.Oooo00o.OooOO0;
                com.facebook.Oooo00o request = com.facebook.OooO0O0.OooOo(accessToken, multiTypeHandler2);
                // The fields bundle is assigned before request.OooO0Oo() runs, and its keys id,
                // name and email are the ones the default branch of OooO0Oo(JSONObject) reads.
                request.OooO0Oo = MiscHelpers.makeStringBundle("fields", "id,name,email");
                request.OooO0Oo();
                return;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, final WindowInsetsCompat windowInsetsCompat) {
        BaseTransientBar baseTransientBar = (BaseTransientBar) this.target;
        baseTransientBar.bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
        baseTransientBar.leftInset = windowInsetsCompat.getSystemWindowInsetLeft();
        baseTransientBar.rightInset = windowInsetsCompat.getSystemWindowInsetRight();
        baseTransientBar.updateMargins();
        return windowInsetsCompat;
    }

    @Override
    public RequestMeta open(AssetManager assetManager, String str) {
        return new AssetRequest(assetManager, str, 0);
    }

    @Override
    public void dismiss() {
        Dashboard dashboard = ((DashboardGameListener) this.target).dashboard;
        if (dashboard.dialogQueueActive) {
            dashboard.advanceDialogQueue();
            Dashboard dashboard2 = ((DashboardGameListener) this.target).dashboard;
            // Checked again after advancing, so an advance that ends the queue, or a blocked popup
            // flag, resumes the dashboard instead of showing the next popup.
            if (!dashboard2.dialogQueueActive || dashboard2.userData.popupBlocked) {
                dashboard2.resumeDashboard();
                return;
            } else {
                dashboard2.showNextPopup(false);
                return;
            }
        }
        dashboard.resumeDashboard();
    }

    @Override
    public Measurer build(ModelLoaderRegistry registry) {
        switch (kind) {
            case 11:
                return new AssetPathLoader((AssetManager) this.target, this);
            default:
                return new CachedModelLoader((ModelCacheStore) this.target);
        }
    }

    public void dismissDialog() {
        // Delegates to the target's dismiss and does nothing while target is null.
        Dismissible2 dismissible2 = (Dismissible2) this.target;
        if (dismissible2 != null) {
            dismissible2.dismiss();
        }
    }

    @Override
    public void onMessage(String str) {
        DailyBonus dailyBonus = ((AnimationStarter) ((MultiAnimatorListener) this.target).target).bonus;
        Handler bonusHandler = DailyBonus.bonusHandler;
        dailyBonus.finishWithResult();
    }

    @Override
    public void onComplete2() {
        DailyBonus dailyBonus = ((AnimationStarter) ((MultiAnimatorListener) this.target).target).bonus;
        Handler bonusHandler = DailyBonus.bonusHandler;
        dailyBonus.finishWithResult();
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        ViewEvent viewEvent = (ViewEvent) this.target;
        if (viewEvent != null) {
            try {
                String str2 = "$A$:" + bundleToJson(bundle, str);
                CleanupTaskWrapper cleanupTaskWrapper = viewEvent.core;
                // getClass throws NullPointerException on a null core, before anything is queued.
                cleanupTaskWrapper.getClass();
                ((SerialExecutor2) cleanupTaskWrapper.workers.executor).enqueue(new LogTask(cleanupTaskWrapper, System.currentTimeMillis() - cleanupTaskWrapper.startTime, str2, 0));
            } catch (JSONException e) {
                // ignore
            }
        }

    }

    public static final int defaultKind = 0;
    /**
     * Fixed at construction; selects the branch in the methods that switch on it.
     */
    public final int kind;

    /**
     * Public and reassigned by addEvent, setParent and build, so its runtime type depends on the
     * constructor and on those calls.
     */
    public Object target;

    /**
     * Leaves target null, so it has to be assigned before any method that reads it; the boolean is
     * not stored.
     */
    public DashboardRunnableTask(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Fallback factory for the kind-2 constructor when the descriptor-based one cannot be
     * obtained.
     */
    public static final BasicInfoFactory emptyValue = new BasicInfoFactory(1);

    /**
     * Kind 2 builds a composite info provider, kind 10 an empty ArrayList for putAttribute and
     * buildSortedMap, kind 29 a ModelCacheStore(7), and any other kind an ExecutorsHolder.
     */
    public DashboardRunnableTask(int i) {
        this.kind = i;
        if (i != 2) {
            if (i != 10) {
                if (i != 29) {
                    this.target = new ExecutorsHolder();
                    return;
                } else {
                    this.target = new ModelCacheStore(7);
                    return;
                }
            }
            this.target = new ArrayList();
            return;
        }
        MessageInfoFactory descriptorFactory;
        // Falls back to the empty factory when the descriptor-based factory is not available
        try {
            // getInstance is static, so it is invoked with a null receiver; any Exception,
            // including ClassNotFoundException or a reflective invocation failure, selects
            // emptyValue.
            descriptorFactory = (MessageInfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            descriptorFactory = emptyValue;
        }
        // The generated factory comes first and the descriptor or empty factory second.
        MessageInfoFactory[] providers = {BasicInfoFactory.GENERATED, descriptorFactory};
        CompositeInfoProvider compositeInfoProvider = new CompositeInfoProvider();
        compositeInfoProvider.providers = providers;
        Charset charset = StandardCharsets.UTF_8;
        this.target = compositeInfoProvider;
    }

    /**
     * Kind 1 makes this a field writer over output; setting output.wrapper to this lets
     * writeMessage and writeGroup hand the same writer to schema.writeTo for nested fields.
     */
    public DashboardRunnableTask(CodedOutput output) {
        this.kind = 1;
        Preconditions2.checkNotNull(output, "output");
        this.target = output;
        output.wrapper = this;
    }

    public DashboardRunnableTask(SharedMapHolder holder) {
        this.kind = 27;
        // Copies holder.cache into a new HashMap, so later changes to the holder's cache are not
        // seen, and wraps the copy read-only.
        this.target = Collections.unmodifiableMap(new HashMap(holder.cache));
    }

    public DashboardRunnableTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public DashboardRunnableTask(CropImageView cropImageView, CropImageView cropImageView2) {
        // Kind 17 keeps only the second view as target.
        this.kind = 17;
        this.target = cropImageView2;
    }

    @Override
    public RequestParams putString(String key, String value) {
        return this;
    }

    @Override
    public RequestParams setParent(SmallImmutableMap context) {
        // An explicit parent replaces any context that build would look up.
        this.target = ParamBag.findValue(context).toSettings();
        return this;
    }

    @Override
    public ParamBag build() {
        // The lookup runs only while target is null; the settings found are cached in target, so
        // later calls reuse them.
        if ((TraceContext) this.target == null) {
            SmallImmutableMap context = SmallImmutableMap.current();
            ArrayInitializer spanKey = ConfigReader.callbackKey;
            int i = 0;
            Object value;
            // entries hold key/value pairs side by side
            while (true) {
                Object[] entries = context.entries;
                if (i >= entries.length) {
                    value = null;
                    break;
                }
                // Keys sit at even indices and are matched by identity; with entries [k1, v1,
                // callbackKey, v2] the scan checks i=0, then i=2, steps to i=3 and returns v2.
                if (entries[i] == spanKey) {
                    i++;
                    value = entries[i];
                    break;
                }
                // Stepping by two skips values, so a value is never compared as a key.
                i += 2;
            }
            ParamBag span = (ParamBag) value;
            this.target = (span == null ? EmptyParamBag.INSTANCE : span).toSettings();
        }
        TraceContext traceContext = (TraceContext) this.target;
        ParamBag result;
        if (traceContext == null) {
            AppLogger.logNullContext();
            result = EmptyParamBag.INSTANCE;
        } else {
            // A missing context logs and yields the shared empty instance; an invalid one also
            // yields it; only a valid context gets a new EmptyParamBag built on it.
            result = !traceContext.valid ? EmptyParamBag.INSTANCE : new EmptyParamBag(traceContext);
        }
        return result;
    }

    @Override
    public void onStatusChanged(int state) {}

    @Override
    public Task then(Object obj) {
        Task forResult;
        if (((AppSettings) obj) == null) {
            forResult = Tasks.forResult(null);
        } else {
            ActionHandler handler = (ActionHandler) this.target;
            ReportController.processPending((ReportController) handler.secondary);
            ReportController controller = (ReportController) handler.secondary;
            controller.reportManager.sendReports((SerialExecutor2) controller.workers.worker, null);
            controller.unsentReportsHandled.trySetResult(null);
            forResult = Tasks.forResult(null);
        }

        return forResult;
    }

    @Override
    public void onComplete(Task task) {
        Object flexibleHolder = FirebaseInstanceId.OooOO0;
        ((CountDownLatch) this.target).countDown();
    }

    public void sendSessionEvent(SessionEvent sessionEvent) {
        // Obtains an encoder named FIREBASE_APPQUALITY_SESSION with "json" encoding, where each
        // event is encoded to a string by SessionEventCodec and then to UTF-8 bytes, and schedules
        // it with source DEFAULT and SwitchHandler kind 14 as callback.
        Marker5 marker5 = (Marker5) ((ConfigUpdate) this.target).get();
        Encoding encoding = new Encoding("json");
        ObjectMapper dialogCallback = event -> SessionEventCodec.ENCODER.encode((SessionEvent) event).getBytes(Charset.forName("UTF-8"));
        ((EncoderFactory) marker5).createEncoder("FIREBASE_APPQUALITY_SESSION", encoding, dialogCallback).schedule(new TransportEvent(sessionEvent, EventSource.DEFAULT, null), new SwitchHandler(14));
    }

    /**
     * Turns the alternating key/value list that putAttribute fills into an ImmutableList of pairs
     * sorted by key with empty-named keys, duplicates and null values removed.
     */
    public ImmutableList buildSortedMap() {
        Object[] objArr;

        List objects = (List) this.target;
        // A list holding exactly one pair with a non-null key is returned as is, without filtering
        // or sorting.
        if (objects.size() == 2 && objects.get(0) != null) {
            Object keyComparator = ImmutableList.COMPARATOR;
            Object[] pair = objects.toArray();
            return new ImmutableList(pair);
        }
        objArr = objects.toArray();
        Comparator comparator = ImmutableList.COMPARATOR;
        // Only even indices (keys) are visited; a key with an empty name becomes null and is
        // skipped by the compaction loop below.
        for (int i = 0; i < objArr.length; i += 2) {
            AttributeEntry attributeEntry = (AttributeEntry) objArr[i];
            if (attributeEntry != null && attributeEntry.name.isEmpty()) {
                objArr[i] = null;
            }
        }

        if (objArr.length % 2 != 0) {
            throw new IllegalArgumentException("You must provide an even number of key/value pair arguments.");
        }

        if (objArr.length != 0) {
            Object[] sortBuffer = new Object[objArr.length];
            System.arraycopy(objArr, 0, sortBuffer, 0, objArr.length);
            int length = objArr.length;
            Comparator comparator2 = ImmutableList.COMPARATOR;
            // The compaction below relies on the sort leaving equal keys next to each other.
            ArraySorter.mergeSort(sortBuffer, 0, length, objArr, comparator2);
            // Later pairs with the same key replace earlier ones; a null value drops the key
            int i2 = 0;
            Object previousKey = null;
            for (int i3 = 0; i3 < objArr.length; i3 += 2) {
                Object obj = objArr[i3];
                Object obj2 = objArr[i3 + 1];
                if (obj != null) {
                    // Trace of sorted [a,1, a,2, b,null, c,3]: a,1 goes to slot 0 (i2=2); the
                    // second a matches, so i2 drops to 0 and a,2 overwrites it; b with a null
                    // value is skipped and clears previousKey; c,3 lands at slot 2, giving [a,2,
                    // c,3].
                    if (previousKey != null && comparator2.compare(obj, previousKey) == 0) {
                        i2 -= 2;
                    }
                    if (obj2 == null) {
                        previousKey = null;
                    } else {
                        int i4 = i2 + 1;
                        objArr[i2] = obj;
                        i2 += 2;
                        objArr[i4] = obj2;
                        previousKey = obj;
                    }
                }
            }

            // Copies into a shorter array only when pairs were dropped.
            if (objArr.length != i2) {
                Object[] trimmed = new Object[i2];
                System.arraycopy(objArr, 0, trimmed, 0, i2);
                objArr = trimmed;
            }
        }

        return new ImmutableList(objArr);
    }

    public void putAttribute(AttributeEntry attributeEntry, Object obj) {
        // Appends key then value only when the key is non-null with a non-empty name and the value
        // is non-null, keeping the even/odd pair layout; the target must be a List.
        if (!(attributeEntry == null || attributeEntry.name.isEmpty() || obj == null)) {
            List list = (List) this.target;
            list.add(attributeEntry);
            list.add(obj);
        }
    }

    // Wire types: 0 varint, 2 length-delimited, 3 start group, 4 end group

    public void writeBytes(int i, com.google.protobuf.ByteString bytes) {
        CodedOutput output = (CodedOutput) this.target;
        // Field tag with wire type 2, followed by the bytes written by writeBytesNoTag.
        output.writeTag(i, 2);
        output.writeBytesNoTag(bytes);
    }

    public void writeBool(int i, boolean z) {
        CodedOutput output = (CodedOutput) this.target;
        output.writeTag(i, 0);
        // A single raw byte suffices because 0 and 1 each encode as one-byte varints.
        output.writeRawByte(z ? (byte) 1 : 0);
    }

    public void writeDouble(int i, double d) {
        CodedOutput output = (CodedOutput) this.target;
        // doubleToRawLongBits keeps the exact bit pattern, NaN payloads included, for the 8-byte
        // fixed encoding.
        output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public void writeFixed32(int i, int i2) {
        ((CodedOutput) this.target).writeFixed32(i, i2);
    }

    public void writeEnum(int i, int i2) {
        CodedOutput output = (CodedOutput) this.target;
        // Enums are written with the same varint-of-int32 encoding as writeInt32.
        output.writeTag(i, 0);
        output.writeInt32NoTag(i2);
    }

    public void writeFixed64(int i, long j) {
        ((CodedOutput) this.target).writeFixed64(i, j);
    }

    public void writeFloat(int i, float f) {
        CodedOutput output = (CodedOutput) this.target;
        // floatToRawIntBits gives the 4-byte pattern written as fixed32.
        output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public void writeMessage(int i, Object obj, ObjectSchema schema) {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) this.target;
        // The length has to precede the body, so the size is needed first: -1 marks it as not yet
        // computed, and it is then computed once through the schema and cached on the message.
        output.writeTag(i, 2);
        ConfigSource generated = message;
        int memoizedSerializedSize = generated.memoizedSerializedSize;
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(message);
            generated.memoizedSerializedSize = memoizedSerializedSize;
        }
        output.writeUInt32NoTag(memoizedSerializedSize);
        // Writing through output.wrapper, this writer, sends the nested fields to the same output.
        schema.writeTo(message, output.wrapper);
    }

    public void writeGroup(int i, Object obj, ObjectSchema schema) {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) this.target;
        // Groups carry no length prefix; start-group (3) and end-group (4) tags with the same
        // field number bracket the body.
        output.writeTag(i, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(i, 4);
    }

    public void writeInt32(int i, int i2) {
        CodedOutput output = (CodedOutput) this.target;
        output.writeTag(i, 0);
        output.writeInt32NoTag(i2);
    }

    /**
     * The long's bits are passed unchanged to the unsigned varint writer.
     */
    public void writeInt64(int i, long j) {
        ((CodedOutput) this.target).writeUInt64(i, j);
    }

    /**
     * Signed fixed32 shares the unsigned path because fixed encoding stores the raw bits.
     */
    public void writeSFixed32(int i, int i2) {
        ((CodedOutput) this.target).writeFixed32(i, i2);
    }

    /**
     * Signed fixed64 likewise reuses writeFixed64 with the raw bits.
     */
    public void writeSFixed64(int i, long j) {
        ((CodedOutput) this.target).writeFixed64(i, j);
    }

    /**
     * j=-1 gives (all ones) ^ -2 = 1, and j=1 gives 0 ^ 2 = 2, so small magnitudes of either sign
     * stay short varints.
     */
    public void writeSInt64(int i, long j) {
        // ZigZag encoding
        ((CodedOutput) this.target).writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    public void writeSInt32(int i, int i2) {
        CodedOutput output = (CodedOutput) this.target;
        output.writeTag(i, 0);
        // ZigZag encoding
        output.writeUInt32NoTag((i2 >> 31) ^ (i2 << 1));
    }

    public void writeUInt32(int i, int i2) {
        CodedOutput output = (CodedOutput) this.target;
        output.writeTag(i, 0);
        // The int's bits are written as an unsigned varint.
        output.writeUInt32NoTag(i2);
    }

    public void writeUInt64(int i, long j) {
        ((CodedOutput) this.target).writeUInt64(i, j);
    }

    @Override
    public void onResult(BillingResult billingResult, List list) {
        Activity_UnlockVIP activity_UnlockVIP = (Activity_UnlockVIP) this.target;
        // A null or empty product list only hides the loading dialog.
        if (list == null || list.isEmpty()) {
            LoadingDialog loadingDialog = activity_UnlockVIP.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.hideDialog();
                return;
            }
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The first product whose productId equals planId is kept on the activity;
            // requireNonNull throws NullPointerException when that product has no offer.
            if (((LoaderState) list.get(i)).productId.equals(activity_UnlockVIP.planId)) {
                activity_UnlockVIP.product = (LoaderState) list.get(i);
                OfferDetails offer = ((LoaderState) list.get(i)).getOffer();
                Objects.requireNonNull(offer);
                // For formattedPrice "1.99" and vipPoints 50 this builds "1.99<br/>+50 <font
                // color=#ffffff>…</font>", which Html.fromHtml shows on two lines.
                String str = offer.formattedPrice + "<br/>+" + activity_UnlockVIP.vipPoints + " <font color=#ffffff>" + activity_UnlockVIP.getResources().getString(R.string.Create_Private_Table2) + "</font>";
                activity_UnlockVIP.unlockButton.setText(Html.fromHtml(str));
                break;
            }
        }
        // Hidden whether or not a matching product was found.
        LoadingDialog loadingDialog2 = activity_UnlockVIP.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.hideDialog();
        }
    }

    public void trackPlayWithFriend() {
        ActivityPlayWithFriends activityPlayWithFriends = (ActivityPlayWithFriends) this.target;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("isPub", 0);
            // bv is the bet slot at the seek bar's progress index; only JSONException is caught,
            // so an out-of-range index would propagate from get.
            jSONObject.put("bv", activityPlayWithFriends.playWithFriend.getBetSlots().get(activityPlayWithFriends.binding.betSeekBar.getProgress()));
            // no_knock is 1 when the checkbox is unchecked and 0 when it is checked.
            jSONObject.put("no_knock", !activityPlayWithFriends.binding.noKnockCheckBox.isChecked() ? 1 : 0);
            jSONObject.put("vId", activityPlayWithFriends.appSession.roomInfo.roomId);
            EventReporter.sendEvent("PWFCPT", jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
