/*
 * Runs numbered steps of the Login screen's startup and sign-in flow. Each instance pairs a Login
 * with a task id, and run() switches on that id to do one step: animating the splash, enabling or
 * disabling the Facebook and guest buttons, posting status text, starting login, wiring the socket
 * client or scheduling background work. Several steps chain by creating new LoginTask instances
 * with other ids and handing them to runOnUiThread, a Handler, a view's postDelayed or a
 * single-thread executor. All steps share state through fields on the Login object and static
 * fields of Login, PreferenceManager and GameSocketClient. Ids with no matching case fall to
 * default, which styles the screen's text.
 */
package com.dorlalio;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.safedk.android.utils.Logger;
import com.vungle.ads.VunglePrivacySettings;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.NetworkSchedulerService;
import utils.PreferenceManager;

public final class LoginTask implements Runnable {
    /**
     * Picks the case that run() executes; ids 0 through 26 have their own cases, and any other
     * value applies the default text styling.
     */
    public final int taskId;
    public final Login login;

    public LoginTask(Login login, int taskId) {
        this.taskId = taskId;
        this.login = login;
    }

    // Logs the call and starts the activity only when an intent is given.
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it is recorded even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        Login login = this.login;
        switch (taskId) {
            case 0:
                // Case 0: if a PlayingActivity instance exists, the launch intent's data string is
                // forwarded to it under "pwf_data"; otherwise the app-open ad is shown with false.
                if (PlayingActivity.instance != null) {
                    login.getClass();
                    Intent intent = new Intent(login, PlayingActivity.class);
                    intent.putExtra("pwf_data", login.getIntent().getDataString());
                    startActivitySafely(login, intent);
                } else {
                    login.showAppOpenAd(false);
                }
                return;
            case 1:
                login.getClass();
                // Case 1 moves to the UI thread and runs case 18; case 25 posts this case with a
                // two second delay.
                login.runOnUiThread(new LoginTask(login, 18));
                return;
            case 2:
                login.appState.setupActivity(login);
                return;
            case 3:
                login.getClass();
                login.auxHelper = new ActivityHelper(login);
                return;
            case 4:
                // Case 4: a "GAME_KILL" extra clears PreferenceManager.initialized, finishes the
                // screen and ends the process, so the animation below loads only when that extra
                // is absent.
                if (login.getIntent().hasExtra("GAME_KILL")) {
                    PreferenceManager.initialized = false;
                    login.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
                login.clickAnimation = AnimationUtils.loadAnimation(login, R.anim.button_click);
                return;
            case 5:
                // Case 5 starts both splash animations and keeps them in loadingAnimation and
                // pulseAnimation, so cases 22 and 25 can stop them later; the casts throw if a
                // background is not an AnimationDrawable.
                login.progressImage.setBackgroundResource(R.drawable.splash_loader_animation);
                login.loadingAnimation = (AnimationDrawable) login.progressImage.getBackground();
                login.loadingAnimation.start();
                login.secondaryImage.setBackgroundResource(R.drawable.splash_logo_animation);
                login.pulseAnimation = (AnimationDrawable) login.secondaryImage.getBackground();
                login.pulseAnimation.start();
                return;
            case 6:
                String string = login.getString(R.string.Re_establishing_lost_connection);
                // Status text goes to a LoginMessageTask with id 14 on the UI thread; cases 11 and
                // 13 post the LoggingIn text the same way.
                login.runOnUiThread(new LoginMessageTask(login, false, string, 14));
                return;
            case 7:
                // Cases 7, 8 and 21 all re-enable both login buttons.
                login.facebookButton.setEnabled(true);
                login.guestButton.setEnabled(true);
                return;
            case 8:
                login.facebookButton.setEnabled(true);
                login.guestButton.setEnabled(true);
                return;
            case 9: {
                Login loginScreen = this.login;
                loginScreen.getClass();
                // Case 9: any exception while building or showing the idle dialog is caught and
                // discarded, so run() returns normally.
                try {
                    String string2 = loginScreen.getResources().getString(R.string.It_seems_you_were_Idle_for_long_times_Please_Exit_and_Re_open);
                    MultiTypeHandler multiTypeHandler = new MultiTypeHandler(14);
                    loginScreen.appState.showDialog(loginScreen, "", "Knock Knock?", string2, 1, "I Am Back", "", "", multiTypeHandler);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            case 10:
                login.stopHelper(1);
                return;
            case 11:
                String string3 = login.getResources().getString(R.string.LoggingIn);
                login.runOnUiThread(new LoginMessageTask(login, false, string3, 14));
                return;
            case 12:
                login.startFacebookLogin();
                return;
            case 13:
                String string4 = login.getResources().getString(R.string.LoggingIn);
                login.runOnUiThread(new LoginMessageTask(login, false, string4, 14));
                return;
            case 14: {
                Login loginScreen = this.login;
                loginScreen.getClass();
                // Case 14 logs in with the Facebook id, user name, user entry and offer tracking
                // id saved in PreferenceManager, plus an empty JSONArray.
                loginScreen.loginWithFacebook(PreferenceManager.getFid(), PreferenceManager.getUserName(), PreferenceManager.getUserEntry(), PreferenceManager.getOfferTrackingId(), new JSONArray());
                return;
            }
            case 15:
                // Case 15 stops the helper with 2654, tracks and notifies, then re-enables both
                // buttons.
                login.stopHelper(2654);
                login.trackAndNotify();
                login.facebookButton.setEnabled(true);
                login.guestButton.setEnabled(true);
                return;
            case 16:
                login.getClass();
                PreferenceManager.getLanguage();
                // Case 16 points the shared socket client at this screen by setting the static
                // uiHandler and the client's context and current activity.
                CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
                AppState state = login.appState;
                GameSocketClient client = state.socketClient;
                Handler uiHandler = Login.messageHandler;
                client.getClass();
                GameSocketClient.uiHandler = uiHandler;
                GameSocketClient client2 = state.socketClient;
                client2.appContext = login;
                client2.currentActivity = login;
                // The client received the handler value from before this check, so on the first
                // run it is given the newly created handler below.
                if (Login.messageHandler == null) {
                    // The handler runs messages on handlerThread's looper through a
                    // ScreenMessageHandler; because messageHandler is static, later screens and
                    // case 25 reuse this instance.
                    Login.messageHandler = new Handler(login.handlerThread.getLooper(), new ScreenMessageHandler(login, 8));
                    GameSocketClient.uiHandler = Login.messageHandler;
                    return;
                }
                return;
            case 17:
                // Case 17 disables both buttons first, so they cannot be pressed again while this
                // path runs.
                login.facebookButton.setEnabled(false);
                login.guestButton.setEnabled(false);
                // With no saved uid and a non-empty defaultString, the name is sent under "un" in
                // UpdateProfileInfo; a JSONException is printed and GPTCL is still sent.
                if (PreferenceManager.getUid().length() <= 0) {
                    String defaultString = login.defaultString;
                    if (defaultString != null && defaultString.length() > 0) {
                        try {
                            EventReporter.sendEvent("UpdateProfileInfo", new JSONObject().put("un", defaultString));
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                EventReporter.sendEvent("GPTCL", new JSONObject());
                login.stopHelper(71);
                // When PreferenceManager.ready is false the screen runs UI task 1; otherwise the
                // app-open ad is shown with true.
                if (!PreferenceManager.ready) {
                    login.runUiTask(1);
                    return;
                } else {
                    login.showAppOpenAd(true);
                    return;
                }
            case 18:
                AppState state2 = login.appState;
                // Case 18 hides artoonGroup, then prepares the state, sends a "Splash" tracking
                // event with the tick count and refreshes; an exception skips the remaining steps.
                login.artoonGroup.setVisibility(View.GONE);
                try {
                    state2.prepare();
                    Login.sendTrackingEvent(AppState.getInstance().tickCount, "Splash");
                    state2.refresh();
                    return;
                } catch (Exception exception2) {
                    exception2.getMessage();
                    return;
                }
            case 19:
                login.getClass();
                // Case 19 fetches the "firebase" remote config, and LoginConfigHandler receives
                // the result through a listener tied to this activity.
                login.remoteConfig = ((ConfigProvider) AppIdentity.getInstance().get(ConfigProvider.class)).get("firebase");
                login.remoteConfig.fetch().addOnCompleteListener(login, new LoginConfigHandler(login));
                return;
            case 20:
                // Case 20 cycles the tips: with three tips, referralCount runs 0, 1, 2, resets at
                // 3 and shows tip 0 again, and the task reposts itself on loaderText every 2000
                // ms.
                int i = login.referralCount;
                String[] tipTexts = login.tips;
                if (i >= tipTexts.length) {
                    login.referralCount = 0;
                }
                login.loaderText.setText(tipTexts[login.referralCount]);
                login.referralCount++;
                login.loaderText.postDelayed(new LoginTask(login, 20), 2000L);
                return;
            case 21:
                login.facebookButton.setEnabled(true);
                login.guestButton.setEnabled(true);
                return;
            case 22:
                // Case 22 ends the splash: each animation is stopped and its view hidden only if
                // it exists and is running, then the login buttons are enabled.
                login.stopHelper(76);
                AnimationDrawable loadingAnimation = login.loadingAnimation;
                if (loadingAnimation != null && loadingAnimation.isRunning()) {
                    login.loadingAnimation.stop();
                    login.progressImage.setVisibility(View.GONE);
                }
                AnimationDrawable pulseAnimation = login.pulseAnimation;
                if (pulseAnimation != null && pulseAnimation.isRunning()) {
                    login.pulseAnimation.stop();
                    login.secondaryImage.setVisibility(View.GONE);
                }
                login.enableLoginButtons();
                return;
            case 23:
                // Case 23 queues case 0 on the UI thread only when the socket is connected and a
                // uid is saved; finish() runs in either case.
                if (login.appState.socketClient.isSocketConnected() && !PreferenceManager.getUid().isEmpty()) {
                    login.runOnUiThread(new LoginTask(login, 0));
                }
                login.finish();
                return;
            case 24:
                login.getClass();
                try {
                    // Case 24 stores the device's android_id, formatted through singleString,
                    // under "ANDROID_ID"; commit writes synchronously before the next step.
                    String string5 = login.getString(R.string.singleString, Settings.Secure.getString(login.getContentResolver(), "android_id"));
                    SharedPreferences.Editor editor = PreferenceManager.encryptedPrefs.edit();
                    editor.putString("ANDROID_ID", string5);
                    editor.commit();
                    // Case 26 runs on a one-off single-thread executor; shutdown lets that queued
                    // task finish and then ends the thread.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new LoginTask(login, 26));
                    executor.shutdown();
                    login.appState.refresh();
                    // A saved UA track of -1 starts a ConnectionTask with a UnityDetectorContext
                    // before services initialize; any exception in case 24 is swallowed and skips
                    // the later steps.
                    if (PreferenceManager.getUaTrack() == -1) {
                        ConnectionTask connectionTask = new ConnectionTask(login);
                        connectionTask.start(new UnityDetectorContext(login, connectionTask));
                    }
                    login.initServices();
                    return;
                } catch (Exception exception) {
                    exception.getMessage();
                    return;
                }
            case 25:
                login.getClass();
                try {
                    // Case 25: with IS_NEW_CONNECTION the splash is skipped, the screen is marked
                    // alive, the animations stop and the buttons enable after null checks; without
                    // it the group shows and case 1 is posted.
                    if (login.getIntent().hasExtra("IS_NEW_CONNECTION")) {
                        login.artoonGroup.setVisibility(View.GONE);
                        login.showPermissionDialog(false);
                        login.stopHelper(2654);
                        login.alive = true;
                        AnimationDrawable loadingAnimation2 = login.loadingAnimation;
                        if (loadingAnimation2 != null && loadingAnimation2.isRunning()) {
                            login.loadingAnimation.stop();
                            login.progressImage.setVisibility(View.GONE);
                        }
                        AnimationDrawable pulseAnimation2 = login.pulseAnimation;
                        if (pulseAnimation2 != null && pulseAnimation2.isRunning()) {
                            login.pulseAnimation.stop();
                            login.secondaryImage.setVisibility(View.GONE);
                        }
                        View facebookView = login.facebookButton;
                        if (facebookView != null) {
                            facebookView.setEnabled(true);
                        }
                        View guestView = login.guestButton;
                        if (guestView != null) {
                            guestView.setEnabled(true);
                        }
                    } else {
                        login.artoonGroup.setVisibility(View.VISIBLE);
                        Handler handler2 = Login.messageHandler;
                        if (handler2 != null) {
                            handler2.postDelayed(new LoginTask(login, 1), 2000L);
                        }
                        // When preferences are not ready the Maintenance screen opens with value
                        // 1; otherwise the guest intent is handled.
                        if (!PreferenceManager.ready) {
                            Intent intent2 = new Intent(login, Maintenance.class);
                            intent2.setFlags(67108864);
                            intent2.putExtra("value", 1);
                            startActivitySafely(login, intent2);
                        } else {
                            login.handleGuestIntent();
                        }
                    }
                    // The screen to open comes from the "message" extra, then a non-null
                    // "notiType" string, then, if the key holds null, the stored
                    // "TypeNotification" value, defaulting to "".
                    if (login.getIntent().getExtras() == null) {
                        System.out.getClass();
                    } else if (login.getIntent().getExtras().get("message") != null) {
                        login.setOpenScreenFrom(login.getIntent().getExtras().get("message"));
                    } else if (login.getIntent().hasExtra("notiType") && login.getIntent().getStringExtra("notiType") != null) {
                        login.openScreenName = login.getIntent().getStringExtra("notiType");
                    } else if (login.getIntent().getExtras().containsKey("notiType")) {
                        login.openScreenName = PreferenceManager.encryptedPrefs.getString("TypeNotification", "");
                    }
                    // Sets OooOo.OooOOoo to true and runs a com.facebook.applinks.OooO00o task
                    // with the app context and the OooOo.OooO0O0() value on the executor from
                    // OooOo.OooO0OO(), then sets consent for IronSource and Vungle.
                    com.facebook.OooOo.OooOO0o();
                    com.facebook.OooOo.OooOOoo = true;
                    com.facebook.OooOo0 callback = new com.facebook.OooOo0(0);
                    String appLinkUrl = com.facebook.OooOo.OooO0O0();
                    Context applicationContext = login.getApplicationContext();
                    Executor sdkExecutor = com.facebook.OooOo.OooO0OO();
                    sdkExecutor.execute(new com.facebook.applinks.OooO00o(applicationContext, appLinkUrl, callback));
                    IronSource.setConsent(true);
                    VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
                    return;
                } catch (Exception exception3) {
                    // Unlike other cases, exceptions here are printed and rethrown, so they leave
                    // run() on whichever thread executes the task.
                    exception3.printStackTrace();
                    throw exception3;
                }
            case 26:
                login.getClass();
                Thread.currentThread().getName();
                // Case 26 schedules persisted job 0 for NetworkSchedulerService, which needs
                // charging and a network and has a one second minimum and two second deadline;
                // reusing id 0 replaces an earlier job.
                JobScheduler jobScheduler = (JobScheduler) login.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                JobInfo info = new JobInfo.Builder(0, new ComponentName(login, NetworkSchedulerService.class)).setRequiresCharging(true).setMinimumLatency(1000L).setOverrideDeadline(2000L).setRequiredNetworkType(1).setPersisted(true).build();
                if (jobScheduler != null) {
                    jobScheduler.schedule(info);
                }
                return;
            default:
                // The default case applies the app state's typeface to the screen's text views,
                // colours titleText links and makes them clickable, then sets the HTML consent
                // text.
                TextView textView = login.orText;
                AppState state3 = login.appState;
                textView.setTypeface(state3.typeface);
                login.loaderText.setTypeface(state3.typeface);
                login.guestText.setTypeface(state3.typeface);
                login.saveProText.setTypeface(state3.typeface);
                login.facebookText.setTypeface(state3.typeface);
                login.titleText.setLinkTextColor(login.getResources().getColor(R.color.sen));
                login.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                String string7 = "By clicking one of the button below you agree to Example Studio <a href= https://studio.example/terms-and-conditions/ >Term of Services</a> and <a href=https://studio.example/privacy-policy/ >Privacy Policies</a>\n<br> which includes sending User_ID to server for authentication and to save game play progress.";
                login.titleText.setText(Html.fromHtml(string7, 0));
                login.titleText.setTypeface(state3.typeface);
                return;
        }
    }
}
