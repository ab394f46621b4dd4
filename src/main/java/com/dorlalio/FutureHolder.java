/*
 * Adapts one target object to many callback, stream and keyset interfaces, using an integer kind
 * fixed at construction to decide which role an instance plays. Each interface method casts target
 * to the type it needs, and methods that serve several roles switch on kind, so callers must pair
 * every kind with the methods whose cast matches its target, or a ClassCastException follows. On
 * the keyset path, readKeysetHandle decrypts and parses a keyset into a RequestProto held under
 * kind 28; getPrimitive then checks its enabled keys, builds prefix-indexed entries with a
 * primary, and hands them to the registered wrapper. Stream methods treat target as an
 * InputStream, while latch callbacks share one CountDownLatch.
 */
package com.dorlalio;

import android.view.View;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

public final class FutureHolder implements PairListener, com.facebook.OooOooO, com.facebook.OooOOOO, ByteReader, OnPaidEventListener, CountAnimationListener, AnalyticsEventListener, OnSuccessListener, OnFailureListener, OnCanceledListener, AssetOpener, DecoderFactory, Dismissible2, JsonResponseListener, Continuation {
    /**
     * Shared instance slot; volatile so a reference written by one thread is seen by other threads
     * without locking.
     */
    public static volatile FutureHolder instance;
    /**
     * Chooses the branch taken by every method that switches on it; it is final, so an instance
     * keeps one role for its whole life.
     */
    public final int kind;
    /**
     * Object that every interface method casts before use; its runtime type must match the methods
     * called for this kind.
     */
    public final Object target;

    /**
     * General constructor that accepts any pairing; nothing here checks that target fits the kind.
     */
    public FutureHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 26, wrapping a new Analytics built from the given context.
     */
    public FutureHolder(Context context) {
        this.kind = 26;
        this.target = new Analytics(context);
    }

    /**
     * Kind 25: fills the array with i separate DialogListener2 objects, so no slot shares state; i
     * of 0 gives an empty array and a negative i throws NegativeArraySizeException.
     */
    public FutureHolder(int i, DialogListener2 dialogListener2) {
        this.kind = 25;
        DialogListener2[] dialogListener2Arr = new DialogListener2[i];
        for (int i2 = 0; i2 < i; i2++) {
            dialogListener2Arr[i2] = new DialogListener2();
        }
        this.target = dialogListener2Arr;
    }

    /**
     * Kinds 7, 12, 19 and 27 each get their own target; any other kind falls to the default and
     * holds an empty HashSet, so for example kind 3 built here gets a HashSet.
     */
    public FutureHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                Object obj = null;
                try {
                    // load(null) must run before the platform key store can be queried; any
                    // security or I/O failure is rethrown unchecked, so construction fails instead
                    // of leaving target unset.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    obj = keyStore;
                    keyStore.load(null);
                    this.target = obj;
                    return;
                } catch (GeneralSecurityException | IOException e) {
                    throw new IllegalStateException(e);
                }
            case 12:
                // A count of one means the first countDown from onSuccess (default kind),
                // onFailure or onCanceled releases every waiting thread; later countDown calls
                // change nothing.
                this.target = new CountDownLatch(1);
                return;
            case 19:
                this.target = new CancelDialogCallback(9);
                return;
            case 27:
                this.target = new LinkedHashMap();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Kind 22: boxes each double into a new list wrapped as unmodifiable, so later writes to dArr
     * do not reach it; for example {1.5, 2.0} becomes [1.5, 2.0], and an empty array gives an
     * empty list.
     */
    public FutureHolder(double[] dArr, DoubleListMarker marker) {
        this.kind = 22;
        ArrayList arrayList = new ArrayList(dArr.length);
        for (double valueOf : dArr) {
            arrayList.add(Double.valueOf(valueOf));
        }
        this.target = Collections.unmodifiableList(arrayList);
    }

    private final void ignoreResult(com.facebook.OooOOo0 error) {
    }

    private final void reserved() {
    }

    /**
     * Reads the stored keyset bytes, parses them, decrypts the value from getKeysList() through
     * bytesCipher, and parses the result as a RequestProto held under kind 28, the kind toString
     * and getPrimitive rely on. A parse failure of the decrypted bytes is reported as a
     * GeneralSecurityException, and both an empty outer list and a decrypted keyset with no keys
     * fail with the same "empty keyset" message.
     */
    public static final FutureHolder readKeysetHandle(Analytics multiRoleHolder, BytesCipher bytesCipher) throws CharConversionException, FileNotFoundException, GeneralSecurityException, InvalidProtocolBufferException2 {
        KeysetParser parseFrom = KeysetParser.parseFrom(multiRoleHolder.readKeyset(), ExtensionRegistry.getEmptyRegistry());
        if (parseFrom.getKeysList().size() != 0) {
            try {
                // The second argument to decrypt is an empty byte array, so decryption only
                // succeeds for content sealed to match that value.
                RequestProto parseFrom2 = RequestProto.parseFrom(bytesCipher.decrypt(parseFrom.getKeysList().getValue(), new byte[0]), ExtensionRegistry.getEmptyRegistry());
                if (parseFrom2.getKeyCount() > 0) {
                    return new FutureHolder((Object) parseFrom2, 28);
                }
                throw new GeneralSecurityException("empty keyset");
            } catch (InvalidProtocolBufferException2 unused) {
                throw new GeneralSecurityException("invalid keyset, corrupted key material");
            }
        } else {
            throw new GeneralSecurityException("empty keyset");
        }
    }

    /**
     * Logs a fixed message, then silently drops a null intent instead of passing it to
     * startActivity; context itself must be non-null.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Looks up the wrapper registered for cls and fails at once when none exists. A first pass
     * validates only ENABLED keys: each needs key data, a known prefix type and at most one id
     * equal to the primary id. At least one enabled key is required, plus either the primary or
     * all enabled keys being asymmetric public. For example, two enabled public keys with no
     * primary pass, while two enabled symmetric keys with no primary fail with "doesn't contain a
     * valid primary key".
     */
    public Object getPrimitive(Class cls) throws GeneralSecurityException {
        KeyManager keyManager = (KeyManager) Registry.wrappers.get(cls);
        Class primitiveClass = keyManager == null ? null : keyManager.getPrimitiveClass();
        if (primitiveClass != null) {
            int flags = ProtoMapBuilder.DEFAULT_FLAGS;
            // Target must be the RequestProto stored by readKeysetHandle under kind 28; any other
            // target throws ClassCastException here.
            RequestProto requestProto = (RequestProto) this.target;
            int primaryKeyId = requestProto.getPrimaryKeyId();
            Iterator it = requestProto.getKeyList().iterator();
            // Becomes true at the first enabled key whose id equals the primary id; a second such
            // key throws.
            boolean z = false;
            // stays true only while every enabled key is an asymmetric public key
            boolean z2 = true;
            int i2 = 0;
            while (it.hasNext()) {
                RequestItem requestItem = (RequestItem) it.next();
                // Keys whose status is not ENABLED are skipped entirely, so they neither fail
                // validation nor count toward i2.
                if (requestItem.getStatus() == KeyStatus.ENABLED) {
                    if (!requestItem.hasKeyData()) {
                        throw new GeneralSecurityException(String.format("key %d has no key data", new Object[]{Integer.valueOf(requestItem.getKeyId())}));
                    } else if (requestItem.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                        throw new GeneralSecurityException(String.format("key %d has unknown prefix", new Object[]{Integer.valueOf(requestItem.getKeyId())}));
                    } else if (requestItem.getStatus() != KeyStatus.UNKNOWN_STATUS) {
                        if (requestItem.getKeyId() == primaryKeyId) {
                            if (!z) {
                                z = true;
                            } else {
                                throw new GeneralSecurityException("keyset contains multiple primary keys");
                            }
                        }
                        z2 = z2 && requestItem.getKeyData().getKeyMaterialType() == KeyMaterialType.ASYMMETRIC_PUBLIC;
                        i2++;
                    } else {
                        throw new GeneralSecurityException(String.format("key %d has unknown status", new Object[]{Integer.valueOf(requestItem.getKeyId())}));
                    }
                }
            }
            // i2 counts the enabled keys that passed validation; zero means there is nothing to
            // wrap.
            if (i2 == 0) {
                throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
            } else if (z || z2) {
                TaskDispatcher taskDispatcher = new TaskDispatcher(primitiveClass);
                for (RequestItem requestItem2 : (List<RequestItem>) requestProto.getKeyList()) {
                    if (requestItem2.getStatus() == KeyStatus.ENABLED) {
                        // Builds the primitive for this key from its serialized value and type
                        // URL, typed as the wrapper's primitive class.
                        Object primitive = Registry.getPrimitive(requestItem2.getKeyData().getValue(), requestItem2.getKeyData().getTypeUrl(), primitiveClass);
                        if (requestItem2.getStatus() != KeyStatus.ENABLED) {
                            throw new GeneralSecurityException("only ENABLED key is allowed");
                        }
                        byte[] prefix;
                        // Chooses the output prefix by enum ordinal. Ordinals 1, 2 and 4 give five
                        // bytes, a marker byte followed by the key id in ByteBuffer's default
                        // big-endian order; for id 0x01020304, ordinal 1 yields 01 01 02 03 04 and
                        // ordinal 2 yields 00 01 02 03 04. Ordinal 3 uses the fixed LEGACY_PREFIX,
                        // and any other ordinal, including 0, throws.
                        switch (requestItem2.getOutputPrefixType().ordinal()) {
                            case 1:
                                prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(requestItem2.getKeyId()).array();
                                break;
                            case 2:
                                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(requestItem2.getKeyId()).array();
                                break;
                            case 3:
                                prefix = ProxyUtil.LEGACY_PREFIX;
                                break;
                            case 4:
                                ByteBuffer put = ByteBuffer.allocate(5).put((byte) 0);
                                prefix = put.putInt(requestItem2.getKeyId()).array();
                                break;
                            default:
                                throw new GeneralSecurityException("unknown output prefix type");
                        }
                        KeysetEntry keysetEntry = new KeysetEntry(primitive, prefix, requestItem2.getStatus(), requestItem2.getOutputPrefixType());
                        // Stores a one-entry list first; when put returns an earlier list for the
                        // same identifier, it is replaced by earlier entries plus this one, so
                        // keys sharing a prefix are all kept in keyset order.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(keysetEntry);
                        KeyIdentifier keyIdentifier = new KeyIdentifier(keysetEntry.getIdentifier());
                        ConcurrentHashMap entries = (ConcurrentHashMap) taskDispatcher.primary;
                        // Lists are stored unmodifiable, so a reader holding one never sees it
                        // change; updates always swap in a new list.
                        List previous = (List) entries.put(keyIdentifier, Collections.unmodifiableList(arrayList));
                        if (previous != null) {
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.addAll(previous);
                            arrayList2.add(keysetEntry);
                            entries.put(keyIdentifier, Collections.unmodifiableList(arrayList2));
                        }
                        // The primary entry is recorded in secondary only after the lookup
                        // confirms its identifier is held by the dispatcher, which it is because
                        // the entry was inserted just above.
                        if (requestItem2.getKeyId() == requestProto.getPrimaryKeyId()) {
                            if (keysetEntry.status == KeyStatus.ENABLED) {
                                if (!taskDispatcher.lookupBytes(keysetEntry.getIdentifier()).isEmpty()) {
                                    taskDispatcher.secondary = keysetEntry;
                                } else {
                                    throw new IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set");
                                }
                            } else {
                                throw new IllegalArgumentException("the primary entry has to be ENABLED");
                            }
                        }
                    }
                }
                // The wrapper is fetched again and its primitive class must equal the class held
                // in the dispatcher's tertiary field before wrap is called.
                KeyManager keyManager2 = (KeyManager) Registry.wrappers.get(cls);
                Class cls4 = (Class) taskDispatcher.tertiary;
                if (keyManager2 != null) {
                    if (keyManager2.getPrimitiveClass().equals(cls4)) {
                        return keyManager2.wrap(taskDispatcher);
                    }
                    throw new GeneralSecurityException("Wrong input primitive class, expected " + keyManager2.getPrimitiveClass() + ", got " + cls4);
                }
                throw new GeneralSecurityException("No wrapper found for " + cls4.getName());
            } else {
                throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
            }
        } else {
            throw new GeneralSecurityException("No wrapper found for " + cls.getName());
        }
    }

    /**
     * Forwards the pair to the Slot's current listener; with no listener set, the call is dropped.
     */
    @Override
    public void onLongPair(long j, long j2) {
        PairListener pairListener = ((Slot) this.target).listener;
        if (pairListener != null) {
            pairListener.onLongPair(j, j2);
        }
    }

    @Override
    public short readUnsignedByte() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfFileException();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte; bytes
        // 0x12 then 0x34 give 0x1234, which is 4660.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * After the count animation ends, the formatter is cleared so setText shows the exact chip
     * total formatted by the game state.
     */
    @Override
    public void onCountEnd() {
        Activity_hilow activity_hilow = (Activity_hilow) this.target;
        CountAnimationTextView countAnimationTextView = activity_hilow.chipCountView;
        countAnimationTextView.valueFormatter = null;
        countAnimationTextView.setText(activity_hilow.gameState.formatChips(activity_hilow.gameState.appState.chips));
    }

    @Override
    public int readBytes(int i, byte[] bArr) throws IOException {
        int i2 = 0;
        int i3 = 0;
        while (i2 < i) {
            int read = ((InputStream) this.target).read(bArr, i2, i - i2);
            i3 = read;
            if (read == -1) {
                break;
            }
            i2 += read;
        }
        if (i2 != 0 || i3 != -1) {
            return i2;
        }
        throw new EndOfFileException();
    }

    /**
     * Handles a profile JSON result: kinds 11 and 18 store the profile and restart at Login, while
     * kind 3 and the default run a share action and fall back to a UI-thread runnable on failure.
     */
    @Override
    public void OooO0Oo(JSONObject jSONObject) {
        switch (this.kind) {
            case 3:
                com.facebook.appevents.OooOOo levelUpCallback = (com.facebook.appevents.OooOOo) this.target;
                try {
                    // Kind 3 shares the level-up; any exception posts SwitchRunnable variant 2 on
                    // the UI thread instead of escaping.
                    Activity_LevelUp activity_LevelUp = (Activity_LevelUp) levelUpCallback.OooO;
                    Handler handler = Activity_LevelUp.handler;
                    activity_LevelUp.shareLevelUp();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ((Activity_LevelUp) levelUpCallback.OooO).runOnUiThread(new SwitchRunnable((Object) this, 2));
                    return;
                }
            case 11:
                DashboardRunnableTask dashboardRunnableTask = (DashboardRunnableTask) this.target;
                try {
                    // A null result means no profile arrived; the UI thread then runs
                    // SwitchRunnable variant 9 and nothing is stored.
                    if (jSONObject != null) {
                        Benefits_Conn_fb benefits_Conn_fb = (Benefits_Conn_fb) dashboardRunnableTask.target;
                        Benefits_Conn_fb benefits_Conn_fb2 = (Benefits_Conn_fb) dashboardRunnableTask.target;
                        ActivityHelper activityHelper = benefits_Conn_fb.showProgress;
                        if (activityHelper != null) {
                            activityHelper.hide();
                        }
                        // A stored uid means an earlier account is active, so its token, name,
                        // email and avatar are cleared before the new profile is written.
                        if (PreferenceManager.getUid().length() > 0) {
                            PreferenceManager.clearUser();
                            PreferenceManager.setAuthToken("");
                            PreferenceManager.setUserName("");
                            PreferenceManager.setEmail("");
                            PreferenceManager.setAvatarUrl("");
                        }
                        // Email is optional and stored as an empty string when absent, whereas a
                        // missing id or name throws JSONException and ends in the error toast.
                        if (!jSONObject.has("email") || jSONObject.getString("email") == null) {
                            PreferenceManager.setEmail("");
                        } else {
                            PreferenceManager.setEmail(jSONObject.getString("email"));
                        }
                        String string = jSONObject.getString("id");
                        String string2 = jSONObject.getString("name");
                        PreferenceManager.setFacebookId(string);
                        PreferenceManager.setUserName(string2);
                        // Login state is reset, Login is started, then the activity finishes and
                        // the process is ended, so nothing held in memory carries into the new
                        // login.
                        benefits_Conn_fb2.appState.loginStep = 0;
                        benefits_Conn_fb2.appState.loggedIn = false;
                        Intent intent = new Intent(benefits_Conn_fb2, Login.class);
                        intent.addFlags(335577088);
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(benefits_Conn_fb2, intent);
                        benefits_Conn_fb2.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                        benefits_Conn_fb2.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    }
                    ((Benefits_Conn_fb) dashboardRunnableTask.target).runOnUiThread(new SwitchRunnable((Object) this, 9));
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    ActivityHelper activityHelper2 = ((Benefits_Conn_fb) dashboardRunnableTask.target).showProgress;
                    if (activityHelper2 != null) {
                        activityHelper2.hide();
                    }
                    Toast.makeText((Benefits_Conn_fb) dashboardRunnableTask.target, "There is error with your facebook account", 0).show();
                    return;
                }
            // Kind 18 follows the same path as kind 11 but also resets the session, leaves guest
            // mode and clears the avatar choice, cached avatar and cached data.
            case 18:
                FacebookLoginDashboardListener facebookLoginDashboardListener = (FacebookLoginDashboardListener) this.target;
                try {
                    if (jSONObject != null) {
                        JsonUtils2.resetSession();
                        if (!PreferenceManager.getUid().isEmpty()) {
                            PreferenceManager.clearUser();
                            PreferenceManager.setAuthToken("");
                            PreferenceManager.setUserName("");
                            PreferenceManager.setEmail("");
                            PreferenceManager.setAvatarUrl("");
                        }
                        if (!jSONObject.has("email") || jSONObject.getString("email") == null) {
                            PreferenceManager.setEmail("");
                        } else {
                            PreferenceManager.setEmail(jSONObject.getString("email"));
                        }
                        String string3 = jSONObject.getString("id");
                        String string4 = jSONObject.getString("name");
                        PreferenceManager.setFacebookId(string3);
                        PreferenceManager.setUserName(string4);
                        PreferenceManager.guestMode = false;
                        Dashboard dashboard = facebookLoginDashboardListener.dashboard;
                        Dashboard dashboard2 = facebookLoginDashboardListener.dashboard;
                        dashboard.appState.loginStep = 0;
                        dashboard.appState.loggedIn = false;
                        // commit writes synchronously, so the avatar reset reaches storage before
                        // the process is killed a few lines later.
                        SharedPreferences.Editor edit = PreferenceManager.encryptedPrefs.edit();
                        edit.putInt("Avatar", 0);
                        edit.commit();
                        PreferenceManager.setCachedAvatar("");
                        PreferenceManager.setAvatarUpdateTime(-1L);
                        PreferenceManager.clearCachedData();
                        Intent intent2 = new Intent(dashboard2, Login.class);
                        intent2.addFlags(335577088);
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard2, intent2);
                        dashboard2.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                        dashboard2.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } else {
                        facebookLoginDashboardListener.dashboard.runOnUiThread(new SwitchRunnable((Object) this, 17));
                        return;
                    }
                } catch (JSONException e4) {
                    e4.getMessage();
                    Toast.makeText(facebookLoginDashboardListener.dashboard, "There is error with your facebook account", 0).show();
                    return;
                }
            // Default kind shares a win from the knock-out mode; on failure it posts
            // SwitchRunnable variant 20 and finishes that screen.
            default:
                FacebookProfileFetcher facebookProfileFetcher = (FacebookProfileFetcher) this.target;
                try {
                    KnockOutMode knockOutMode = facebookProfileFetcher.mode;
                    Handler handler2 = KnockOutMode.sharedHandler;
                    knockOutMode.shareWinOnFacebook();
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    facebookProfileFetcher.mode.runOnUiThread(new SwitchRunnable((Object) this, 20));
                    facebookProfileFetcher.mode.finish();
                    return;
                }
        }
    }

    @Override
    public void OooOO0o(com.facebook.OooOOo0 error) {
        switch (this.kind) {
            case 5:
                return;
            default:
                Ask_for_chips.hideLoading((Ask_for_chips) this.target, 55);
                return;
        }
    }

    /**
     * Logs the bundle as an event named "_ae" with origin "clx".
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
        ((EventLoggerImpl) this.target).logEvent("clx", "_ae", bundle);
    }

    /**
     * Target must be the LinkedHashMap set by the kind-27 constructor.
     */
    public MapWrapper wrapMap() {
        return new MapWrapper((LinkedHashMap) this.target);
    }

    /**
     * Ignores kind and target; every call returns a new AssetRequest of variant 1 for the given
     * asset path.
     */
    @Override
    public RequestMeta open(AssetManager assetManager, String str) {
        return new AssetRequest(assetManager, str, 1);
    }

    /**
     * Kind 2 posts ActionRunnable5 on the UI thread and reports a "PWFCPT" event with the room
     * settings; any other kind closes an upload dialog that is showing and hides the loading
     * indicator.
     */
    public void handleError(HttpException httpException) {
        switch (this.kind) {
            case 2:
                String str = httpException.getMessage();
                DashboardRunnableTask dashboardRunnableTask = (DashboardRunnableTask) this.target;
                ActivityPlayWithFriends activityPlayWithFriends = (ActivityPlayWithFriends) dashboardRunnableTask.target;
                activityPlayWithFriends.runOnUiThread(new ActionRunnable5((Object) dashboardRunnableTask, 2));
                try {
                    JSONObject jSONObject = new JSONObject();
                    // isChecked() ^ true yields 1 when the box is unchecked and 0 when checked.
                    jSONObject.put("no_knock", activityPlayWithFriends.binding.noKnockCheck.isChecked() ^ true ? 1 : 0);
                    jSONObject.put("isPub", 0);
                    jSONObject.put("no_knock", activityPlayWithFriends.binding.noKnockCheck.isChecked() ^ true ? 1 : 0);
                    // The bet value is the bet slot at the seek bar's progress index; an index out
                    // of range throws, and only JSONException is caught here.
                    jSONObject.put("bv", activityPlayWithFriends.playWithFriend.getBetSlots().get(activityPlayWithFriends.binding.seekBar.getProgress()));
                    EventReporter.sendEvent("PWFCPT", jSONObject);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Activity_New_Profile activity_New_Profile = (Activity_New_Profile) this.target;
                String str2 = activity_New_Profile.permissionTag;
                httpException.toString();
                String str3 = activity_New_Profile.permissionTag;
                httpException.getMessage();
                String str4 = activity_New_Profile.permissionTag;
                Objects.toString(httpException.response);
                String str5 = activity_New_Profile.permissionTag;
                try {
                    Dialog dialog = activity_New_Profile.uploadProgressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity_New_Profile.uploadProgressDialog.dismiss();
                    }
                    activity_New_Profile.loadingProgress.setVisibility(View.GONE);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    /**
     * A null key is rejected; the previous value for the key, or null, is returned, and replacing
     * a key keeps its original place in insertion order.
     */
    public JsonValue putEntry(JsonValue jsonValue, String str) {
        Preconditions2.checkNotNull(str, "key");
        return (JsonValue) ((LinkedHashMap) this.target).put(str, jsonValue);
    }

    @Override
    public Measurer newDecoder(DecoderRegistry registry) {
        switch (this.kind) {
            case 10:
                return new AssetDecoder((AssetManager) this.target, this);
            default:
                return new ImageLoaderSource((CancelDialogCallback) this.target, 1);
        }
    }

    /**
     * Kind 2 stores the room id and then tracks the play-with-friends start; a missing roomId is
     * swallowed and tracking is skipped.
     */
    public void onJsonResult(JSONObject jSONObject) {
        switch (this.kind) {
            case 2:
                try {
                    String string = jSONObject.getString("roomId");
                    AppState.getInstance().roomInfo.roomId = string;
                    ((DashboardRunnableTask) this.target).trackPlayWithFriend();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Activity_New_Profile activity_New_Profile = (Activity_New_Profile) this.target;
                try {
                    String str = activity_New_Profile.permissionTag;
                    Objects.toString(jSONObject);
                    // The upload dialog is closed before the response is read, so it closes
                    // whether or not the upload succeeded.
                    Dialog dialog = activity_New_Profile.uploadProgressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity_New_Profile.uploadProgressDialog.dismiss();
                    }
                    JSONObject jSONObject2 = new JSONObject(jSONObject.toString());
                    // Only a true flag applies the new avatar: the path is stored, a "CPP" event
                    // is sent, the image at imageBaseUrl joined directly to the path is loaded,
                    // and the cached avatar is invalidated. A false flag changes nothing further.
                    if (jSONObject2.getBoolean("flag")) {
                        String string2 = jSONObject2.getString("path");
                        activity_New_Profile.appState.avatarPath = string2;
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put("pp", string2);
                        EventReporter.sendEvent("CPP", jSONObject3);
                        Activity_New_Profile activity_New_Profile2 = (Activity_New_Profile) this.target;
                        activity_New_Profile2.loadAvatarAndNotify(activity_New_Profile2.appState.imageBaseUrl + activity_New_Profile.appState.avatarPath);
                        PreferenceManager.setAvatarUpdateTime(-1L);
                        PreferenceManager.setCachedAvatar("");
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    // Any failure while reading the response, including a missing flag or path,
                    // only hides the loading indicator.
                    activity_New_Profile.loadingProgress.setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 5:
                return;
            default:
                Ask_for_chips ask_for_chips = (Ask_for_chips) this.target;
                Ask_for_chips.hideLoading(ask_for_chips, 55);
                ask_for_chips.finish();
                ask_for_chips.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
        }
    }

    /**
     * Holding the CacheCleaner monitor handles crashes one at a time. The crash task is chained
     * onto the serial executor's last task and awaited, so the report is processed before this
     * handler returns; failures while waiting are ignored.
     */
    public void handleUncaughtException(ReportRequest reportRequest, Thread thread, Throwable th) {
        CacheCleaner cacheCleaner = (CacheCleaner) this.target;
        synchronized (cacheCleaner) {
            Objects.toString(th);
            thread.getName();
            long currentTimeMillis = System.currentTimeMillis();
            SerialExecutor2 serialExecutor2 = (SerialExecutor2) cacheCleaner.holder.target;
            UncaughtCrashTask crashReporter = new UncaughtCrashTask(cacheCleaner, currentTimeMillis, th, thread, reportRequest);
            Task task;
            synchronized (serialExecutor2.lock) {
                // Swapping lastTask under the executor's lock keeps the chain linear, so each task
                // starts only after the one before it completes.
                task = serialExecutor2.lastTask = serialExecutor2.lastTask.continueWithTask(serialExecutor2.executor, crashReporter);
            }
            try {
                TaskUtils.awaitTask(task);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void dismiss() {
        switch (this.kind) {
            case 15:
                DashboardGameListener dashboardGameListener = (DashboardGameListener) this.target;
                if (dashboardGameListener.dashboard.isResumed) {
                    dashboardGameListener.dashboard.saveState();
                    if (!dashboardGameListener.dashboard.isResumed || dashboardGameListener.dashboard.appState.dirty) {
                        dashboardGameListener.dashboard.finishPanel();
                    } else {
                        dashboardGameListener.dashboard.dismissPanel(false);
                    }
                } else {
                    dashboardGameListener.dashboard.finishPanel();
                }
                return;
            case 16:
                DashboardDismissListener2 dashboardDismissListener2 = (DashboardDismissListener2) this.target;
                if (dashboardDismissListener2.owner.dashboard.isResumed) {
                    dashboardDismissListener2.owner.dashboard.saveState();
                    if (!dashboardDismissListener2.owner.dashboard.isResumed || dashboardDismissListener2.owner.dashboard.appState.dirty) {
                        dashboardDismissListener2.owner.dashboard.finishPanel();
                    } else {
                        dashboardDismissListener2.owner.dashboard.dismissPanel(false);
                    }
                } else {
                    dashboardDismissListener2.owner.dashboard.finishPanel();
                }
                return;
            default:
                DashboardDismissListener2 dashboardDismissListener22 = (DashboardDismissListener2) this.target;
                if (dashboardDismissListener22.owner.dashboard.isResumed) {
                    dashboardDismissListener22.owner.dashboard.saveState();
                    if (!dashboardDismissListener22.owner.dashboard.isResumed || dashboardDismissListener22.owner.dashboard.appState.dirty) {
                        dashboardDismissListener22.owner.dashboard.finishPanel();
                    } else {
                        dashboardDismissListener22.owner.dashboard.dismissPanel(false);
                    }
                } else {
                    dashboardDismissListener22.owner.dashboard.finishPanel();
                }
                return;
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Bundle bundle = new Bundle();
        bundle.putLong("valuemicros", adValue.getValueMicros());
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());
        bundle.putString("adunitid", ((AdUnitConfig) this.target).adUnitId);
        bundle.putString("network", "");
        Analytics.getInstance(AdState.context).executeWithBundle(bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 5:
                UiUtils.sendEmptyEvent("IT");
                ((Activity_Winner) this.target).finish();
                return;
            case 9:
                com.facebook.login.OooOoo loginResult = (com.facebook.login.OooOoo) obj;
                PreferenceManager.setFacebookToken(loginResult.OooO00o.OooOO0O);
                if (loginResult.OooO0Oo.size() > 0) {
                    com.facebook.login.OooOoo0.OooO00o().OooO0OO((Ask_for_chips) this.target, (List) Arrays.asList("public_profile", "user_friends"));
                    return;
                } else {
                    ((Ask_for_chips) this.target).loadFriends();
                    return;
                }
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public long skip(long j) throws IOException {
        if (j < 0) {
            return 0;
        }
        long j2 = j;
        while (j2 > 0) {
            long skip = ((InputStream) this.target).skip(j2);
            if (skip > 0) {
                j2 -= skip;
            } else if (((InputStream) this.target).read() == -1) {
                break;
            } else {
                j2--;
            }
        }
        return j - j2;
    }

    @Override
    public Object then(Task task) throws IOException {
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string == null && (string = bundle.getString("unregistered")) == null) {
                String string2 = bundle.getString("error");
                if ("RST".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string2 != null) {
                    throw new IOException(string2);
                } else {
                    String valueOf = String.valueOf(bundle);
                    new StringBuilder(valueOf.length() + 21);
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                return ProtoMapBuilder.buildProto((RequestProto) this.target).toString();
            default:
                return super.toString();
        }
    }
}
