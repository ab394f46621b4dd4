/*
 * Runs one of several deferred actions, chosen by kind. Each branch casts owner and data to the
 * types it expects, so a caller must pair a kind with matching objects or run() throws
 * ClassCastException. Kind 0 applies remote config and the ad setup to the dashboard. Kind 1 logs
 * a prefixed analytics event. Kind 2 brings the playing screen to the front and acts on a result
 * payload. Kind 3 updates the notification delegate and completes a task. The remaining kinds pass
 * flag and data to library helpers.
 */
package com.dorlalio;

import android.view.View;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.lk;
import com.safedk.android.utils.Logger;
import com.unity3d.mediation.LevelPlayAdInfo;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class ResultRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Owner, data and flag mean different things for each kind; the casts in run() define them.
     */
    public final Object owner;
    public final Object data;
    public final boolean flag;
    /**
     * Fixes kind to 2, the branch that reads a playing activity and a JSON payload.
     */
    public ResultRunnable(PlayingActivity playingActivity, JSONObject jSONObject, boolean z) {
        this.kind = 2;
        this.owner = playingActivity;
        this.data = jSONObject;
        this.flag = z;
    }
    /**
     * Both general constructors set the same fields; they differ only in parameter order.
     */
    public ResultRunnable(Object obj, boolean z, Object obj2, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.data = obj2;
        this.flag = z;
    }
    public ResultRunnable(boolean z, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.flag = z;
        this.owner = obj;
        this.data = obj2;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Data here is a UI config JSON that must hold the first_few_games and
                // first_few_games_probability integers.
                JSONObject uiconfig = (JSONObject) this.data;
                Dashboard dashboard = (Dashboard) this.owner;
                GameState uiconfigs = dashboard.gameState;
                try {
                    uiconfigs.showNativeAds = dashboard.remoteConfig.getBoolean("SHOW_NATIVE_ADS");
                    try {
                        // The listener goes into the registry before initAds runs, so the registry
                        // already holds it when ad setup starts; a failure here is swallowed and
                        // ad setup still proceeds.
                        DashboardGameListener listener = new DashboardGameListener(dashboard, 7);
                        ((AppState) AdManager2.getInstance().preferences).getClass();
                        AdRegistry.getInstance().dashboardGameListener = listener;
                    } catch (Exception e2) {
                        e2.getMessage();
                    }
                    AdManager2.getInstance().initAds(dashboard);
                    boolean z = this.flag;
                    // Only when flag is true is the free bonus JSON parsed from remote config; if
                    // parsing fails, the catch below skips every UI update that follows.
                    if (z) {
                        JSONObject jSONObject = new JSONObject(dashboard.remoteConfig.getString("chips_store_free_bonus"));
                        uiconfigs.freeBonusStatus = jSONObject.getLong("status");
                        uiconfigs.freeBonusChips = jSONObject.getLong("bonus_chips");
                    }
                    if (uiconfigs.playWithFriend) {
                        dashboard.binding.playWithFriendButton.setVisibility(View.VISIBLE);
                        // Visibility codes 0 and 8 are View.VISIBLE and View.GONE. The tag appears
                        // only when both play-with-friend and its tag setting are enabled.
                        dashboard.binding.playWithFriendTag.setVisibility(uiconfigs.playWithFriendTagEnabled ? 0 : 8);
                    } else {
                        dashboard.binding.playWithFriendButton.setVisibility(View.GONE);
                        dashboard.binding.playWithFriendTag.setVisibility(View.GONE);
                    }
                    dashboard.binding.extraButton.setVisibility(uiconfigs.showExtraButton ? 0 : 8);
                    dashboard.binding.optionalButton.setVisibility(uiconfigs.showOptionalButton ? 0 : 8);
                    // getInt throws JSONException when the key is missing, which ends the branch
                    // before the probability is stored.
                    int i2 = uiconfig.getInt("first_few_games_probability");
                    SharedPreferences.Editor edit = PreferenceManager.encryptedPrefs.edit();
                    edit.putInt("first_few_games_probability", i2);
                    // commit writes synchronously, so the value is on disk before firstFewGames is
                    // set.
                    edit.commit();
                    int i3 = uiconfig.getInt("first_few_games");
                    uiconfigs.firstFewGames = i3;
                    // A missing preference counts as true, so the play-with-friend button gets the
                    // audio or video background by default.
                    if (PreferenceManager.encryptedPrefs.getBoolean("IsPwdVideoModeEnable", true)) {
                        dashboard.binding.playWithFriendButton.setBackgroundResource(uiconfigs.audioMode ? R.drawable.btn_play_with_friend_audio : R.drawable.btn_play_with_friend_vc);
                        dashboard.binding.playWithFriendModeIcon.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } catch (JSONException e3) {
                    e3.getMessage();
                    return;
                }
            case 1:
                Analytics analytics = (Analytics) this.owner;
                if (analytics.hasAnalytics()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", PreferenceManager.getUid());
                    GameState instance = GameState.getInstance();
                    boolean z2 = this.flag;
                    String str = (String) this.data;
                    // Nothing is logged unless media calls are enabled. For example, with data
                    // "win" and flag true, audio mode logs "audio_win" and video mode logs
                    // "video_win"; with flag false, both modes log "win".
                    if (instance.mediaCallEnabled) {
                        boolean z3 = GameState.getInstance().audioMode;
                        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analytics.secondary;
                        if (z3) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(z2 ? "audio_" : "");
                            sb.append(str);
                            firebaseAnalytics.OooO00o(bundle, sb.toString());
                            return;
                        }
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(z2 ? "video_" : "");
                        sb2.append(str);
                        firebaseAnalytics.OooO00o(bundle, sb2.toString());
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PlayingActivity activity = (PlayingActivity)this.owner;
                JSONObject jSONObject2 = (JSONObject)this.data;
                GameState gameState = activity.settings;
                try {
                    Intent intent = new Intent(activity, PlayingActivity.class);
                    // 131072 and 67108864 are FLAG_ACTIVITY_REORDER_TO_FRONT and
                    // FLAG_ACTIVITY_CLEAR_TOP, so an existing playing screen comes forward instead
                    // of stacking a new one.
                    intent.addFlags(131072);
                    intent.addFlags(67108864);
                    Context context = activity;
                    Intent intent2 = intent;
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent2);
                    activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    try {
                        // Notifications are cleared on a best-effort basis; a failure is printed
                        // and the payload is still processed.
                        Object service = activity.getSystemService(Context.NOTIFICATION_SERVICE);
                        if(service != null) {
                            ((NotificationManager)service).cancelAll();
                        }
                    }
                    catch(Exception notifyError) {
                        notifyError.printStackTrace();
                    }
                    // The payload is acted on only when data.uid matches the local user. The
                    // relaunch and notification clearing above have already happened either way.
                    if(!jSONObject2.getJSONObject("data").getString("uid").equals(PreferenceManager.getUid())) {
                        return;
                    }
                    gameState.getClass();
                    int launchFlag = 0;
                    // Only the presence of noChips matters; its value is never read.
                    if(jSONObject2.getJSONObject("data").has("noChips")) {
                        gameState.noChips = true;
                        activity.isCountdownRunning = false;
                    }
                    // Auto mode starts only when auto equals 1 and the table status is 0.
                    if(jSONObject2.getJSONObject("data").has("auto") && jSONObject2.getJSONObject("data").getInt("auto") == 1 && gameState.tableInfo.status == 0) {
                        gameState.autoMode = true;
                        activity.isCountdownRunning = false;
                    }
                    // swt set to 1 marks the countdown as running even if the checks above cleared
                    // it, which skips all scheduling below.
                    if(jSONObject2.getJSONObject("data").has("swt") && jSONObject2.getJSONObject("data").getInt("swt") == 1) {
                        activity.isCountdownRunning = true;
                    }
                    if(!activity.isCountdownRunning) {
                        if(gameState.autoMode) {
                            Handler handler = Dashboard.messageHandler;
                            if(handler != null) {
                                // videoFlag is 1 only when there is a current video id, media
                                // calls are enabled and the activity has a password. launchFlag is
                                // 1 when a launch is pending. Both travel as arg1 and arg2 of
                                // message 0x3A.
                                int videoFlag = activity.currentVideoId.isEmpty() || !gameState.mediaCallEnabled || !activity.hasPassword ? 0 : 1;
                                if(activity.pendingLaunch) {
                                    launchFlag = 1;
                                }
                                handler.sendMessage(handler.obtainMessage(0x3A, videoFlag, launchFlag));
                            }
                            // When flag is true, the view update is posted at once; otherwise it
                            // waits 1000 ms in auto mode and 500 ms in the non-auto path below.
                            PlayingActivity.uiHandler.postDelayed(new ViewUpdateRunnable(activity, 7), this.flag ? 0L : 1000L);
                            return;
                        }
                        PlayingActivity.uiHandler.postDelayed(new ViewUpdateRunnable(activity, 8), this.flag ? 0L : 500L);
                    }
                }
                catch(Exception error) {
                    error.printStackTrace();
                }
                return;
            case 3:
                Context context2 = (Context) this.owner;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.data;
                // Only the app's own process marks the proxy notification setup and syncs the delegate.
                try {
                    // Only a call whose binder uid equals this app's uid changes settings; any
                    // other caller changes nothing, and the task is still completed.
                    if(Binder.getCallingUid() == context2.getApplicationInfo().uid) {
                        SharedPreferences.Editor editor = ShareParams.getPreferences(context2).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = (NotificationManager)context2.getSystemService(NotificationManager.class);
                        // When flag is true, the delegate is set. When it is false, the delegate
                        // is removed only if it currently equals the package named in the literal.
                        if(this.flag) {
                            AndroidCompatUtils.setGmsNotificationDelegate(notificationManager);
                        }
                        else if("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            NotificationDelegateHelper.removeDelegate(notificationManager);
                        }
                    }
                    else {
                        context2.getPackageName();
                    }
                }
                catch(Throwable throwable) {
                    taskCompletionSource.trySetResult(null);
                    throw throwable;
                }
                taskCompletionSource.trySetResult(null);
                return;
            case 4:
                // Kinds 4 to 7 and the default only cast their objects and forward flag and data
                // to the owner's helper.
                MaxAdRevenueListener revenueListener = (MaxAdRevenueListener)this.owner;
                MaxAd ad = (MaxAd)this.data;
                com.applovin.impl.fc.OooOo0o(this.flag, revenueListener, ad);
                return;
            case 5:
                MaxAdRequestListener requestListener = (MaxAdRequestListener)this.owner;
                String s = (String)this.data;
                com.applovin.impl.fc.OooO0oo(this.flag, requestListener, s);
                return;
            case 6:
                boolean z5 = this.flag;
                LevelPlayAdInfo adInfo = (LevelPlayAdInfo)this.data;
                lk.OooO0Oo(((lk)this.owner), z5, adInfo);
                return;
            case 7:
                boolean z6 = this.flag;
                String s1 = (String)this.data;
                com.ironsource.sdk.controller.v.r.OooO0O0(((com.ironsource.sdk.controller.v.r)this.owner), z6, s1);
                return;
            // The default covers every kind outside 0 to 7, including negative values.
            default:
                boolean z7 = this.flag;
                Runnable runnable = (Runnable)this.data;
                com.applovin.impl.x1.OooO00o(((com.applovin.impl.x1)this.owner), z7, runnable);
        }
    }
    /**
     * Logs the call, then starts the activity. A null intent returns without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
