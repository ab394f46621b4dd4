/*
 * Routes every click on the dashboard's dialogs to one of twenty-two branches, chosen by the
 * action code fixed at construction. The branches mostly close a dialog, but some also collect a
 * leaderboard reward, submit feedback, start the tutorial or video mode, open the store page or
 * end the process. Most branches play sound 6 first and then change fields of the shared
 * Dashboard, such as its dialogs, appState and lastClickTime. Three branches share lastClickTime
 * as a one-second click guard. The tutorial and rate branches start activities through the
 * null-checking wrapper at the bottom.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.safedk.android.utils.Logger;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 20 have their own case. Any other value falls to the default, which closes the
     * password video-intro dialog.
     */
    public final int action;
    public final Dashboard dashboard;

    public DashboardClickListener(Dashboard dashboard, int action) {
        this.action = action;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        Dashboard d = this.dashboard;
        switch (action) {
            case 0:
                d.soundPlayer.playSound(6);
                dialog = d.infoDialog;
                // The null and isShowing check lets a repeat click, or a dialog that was never
                // built, pass without error.
                if (dialog != null && dialog.isShowing()) {
                    d.infoDialog.dismiss();
                    return;
                }
                return;

            case 1:
                d.soundPlayer.playSound(6);
                // buttonClicked is set before the check, so it is recorded even when the alert
                // dialog is already closed.
                d.appState.buttonClicked = true;
                dialog = d.alertDialog;
                if (dialog != null && dialog.isShowing()) {
                    d.alertDialog.dismiss();
                    return;
                }
                return;

            case 2:
                d.appState.buttonClicked = true;
                // A failure in the sound, the dismissal or the callback removal is caught and
                // dropped, so the click returns quietly.
                try {
                    d.soundPlayer.playSound(6);
                    dialog = d.challengeDialog;
                    if (dialog != null && dialog.isShowing()) {
                        d.challengeDialog.dismiss();
                    }
                    // Removing the pending timeout runnable and nulling the field keeps it from
                    // firing after this answer. The null check makes a second click harmless.
                    if (d.challengeTimeout != null) {
                        Dashboard.handler.removeCallbacks(d.challengeTimeout);
                        d.challengeTimeout = null;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 3:
                d.appState.buttonClicked = true;
                try {
                    d.soundPlayer.playSound(6);
                    // challengeCount drops by one on each decline, and a later failure inside this
                    // block does not restore it.
                    d.appState.challengeCount--;
                    dialog = d.challengeDialog;
                    if (dialog != null && dialog.isShowing()) {
                        d.challengeDialog.dismiss();
                    }
                    if (d.challengeTimeout != null) {
                        Dashboard.handler.removeCallbacks(d.challengeTimeout);
                        d.challengeTimeout = null;
                    }
                    d.onChallengeDeclined();
                    d.appState.challengeOn = false;
                    // The decline is sent as event UUS with payload {"_challenge": 0}. It has its
                    // own try, so a JSON or send failure still leaves challengeOn cleared.
                    JSONObject payload = new JSONObject();
                    try {
                        payload.put("_challenge", 0);
                        EventReporter.sendEvent("UUS", payload);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                }
                return;
            case 4:
                Handler handler3 = Dashboard.handler;
                d.getClass();
                // Ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - d.lastClickTime >= 1000) {
                    // Example: accepted clicks at 5000 ms and 5600 ms since boot differ by 600, so
                    // the second is ignored. A third click at 6000 passes, because 6000 - 5000 =
                    // 1000 meets the >= 1000 check.
                    Analytics.getInstance(d).dispatchSecondary("weekly_leaderboard_collect_click");
                    SoundPlayer soundPlayer = d.soundPlayer;
                    if (soundPlayer != null) {
                        soundPlayer.playSound(6);
                    }
                    // lastClickTime is stamped before the request, so clicks made while the
                    // request is pending are rejected for the next second.
                    d.lastClickTime = SystemClock.elapsedRealtime();
                    d.loadingDialog.show("Please wait");
                    // The reward response goes to DashboardResponseCallback with code 7.
                    // DashboardAction 21 is queued on the UI thread at once, not after the
                    // response.
                    ServerApi.getInstance().checkAndUpdateLeaderboardReward(true, new DashboardResponseCallback(d, 7));
                    d.runOnUiThread(new DashboardAction(d, 21));
                    return;
                }
                return;
            case 5:
                d.soundPlayer.playSound(6);
                dialog = d.noticeDialog;
                if (dialog != null && dialog.isShowing()) {
                    d.noticeDialog.dismiss();
                    return;
                }
                return;
            case 6:
                d.soundPlayer.playSound(6);
                // popupDialog is dismissed with no null or showing check, so it must exist
                // whenever action 6 is bound.
                d.popupDialog.dismiss();
                return;
            case 7:
                d.soundPlayer.playSound(6);
                d.confirmDialog.dismiss();
                d.refreshDashboard(false);
                return;
            case 8:
                d.soundPlayer.playSound(6);
                // tutorialAnswered is set in both the yes and no branches, so either answer marks
                // the prompt as handled.
                d.tutorialAnswered = true;
                dialog = d.tutorialDialog;
                if (dialog != null && dialog.isShowing()) {
                    d.tutorialDialog.dismiss();
                }
                d.appState.buttonClicked = true;
                d.logEvent("tutorial yes");
                // save() runs before the server step log and before tutorialStarted is set to
                // true.
                d.appState.save();
                ApiClient.logTutorialStep(0, AppState.getInstance().playerId, "YES");
                d.appState.tutorialStarted = true;
                // The tutorial activity opens with isFirstTime true and playcheck "notplay". The
                // open animation is applied next, and then tutorialPending is cleared.
                Intent intent8 = new Intent(d, New_tutorial.class);
                intent8.putExtra("isFirstTime", true);
                intent8.putExtra("playcheck", "notplay");
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(d, intent8);
                d.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                d.gameState.tutorialPending = false;
                return;
            case 9:
                d.soundPlayer.playSound(6);
                d.tutorialAnswered = true;
                dialog = d.tutorialDialog;
                if (dialog != null && dialog.isShowing()) {
                    d.tutorialDialog.dismiss();
                }
                d.appState.buttonClicked = true;
                d.logEvent("tutorial no");
                d.appState.save();
                ApiClient.logTutorialStep(0, AppState.getInstance().playerId, "NO");
                d.gameState.tutorialPending = false;
                // Declining continues the usual post-popup flow and then switches to tab 0.
                d.continueAfterPopup();
                d.selectTab(0);
                return;
            case 10:
                d.soundPlayer.playSound(6);
                dialog = d.messageDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Nulling messageDialog after the dismissal means a repeat click finds null
                    // and only plays the sound.
                    d.messageDialog = null;
                    return;
                }
                return;
            case 11:
                d.soundPlayer.playSound(6);
                dialog = d.feedbackDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    d.feedbackDialog = null;
                }
                // selectedFeedback is reset even when no feedback dialog exists, so a later submit
                // starts from an empty choice.
                d.selectedFeedback = "";
                return;
            case 12:
                Handler handler4 = Dashboard.handler;
                d.getClass();
                // Ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - d.lastClickTime >= 1000) {
                    d.lastClickTime = SystemClock.elapsedRealtime();
                    d.soundPlayer.playSound(6);
                    // An empty selection only shows a toast and keeps the dialog open.
                    // lastClickTime was already updated, so the next try must wait a second.
                    if (d.selectedFeedback.isEmpty()) {
                        Toast.makeText(d, "Please pick an option and give your feedback to help us get better!", 0).show();
                    } else {
                        dialog = d.feedbackDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            d.feedbackDialog = null;
                        }
                        Analytics.getInstance(d).dispatchSecondary("feedback_submit_btn_click");
                        // The submission pairs the stored uid with the id and the text of the
                        // current feedback question, plus the chosen option.
                        ServerApi.submitFeedback(PreferenceManager.getUid(), ServerApi.feedbackQuestions.getCurrent().getId(), ServerApi.feedbackQuestions.getCurrent().getQuestion(), d.selectedFeedback);
                        d.selectedFeedback = "";
                    }
                    return;
                }
                return;
            case 13:
                d.soundPlayer.playSound(6);
                d.accountDialog.dismiss();
                return;
            case 14:
                d.soundPlayer.playSound(6);
                dialog = d.statusDialog;
                if (dialog != null && dialog.isShowing()) {
                    d.statusDialog.dismiss();
                    return;
                }
                return;
            case 15:
                d.soundPlayer.playSound(6);
                d.appState.buttonClicked = true;
                dialog = d.warningDialog;
                if (dialog != null && dialog.isShowing()) {
                    d.warningDialog.dismiss();
                    return;
                }
                return;
            case 16:
                d.soundPlayer.playSound(6);
                // The click is reported with the id of the first dashButton entry. That list must
                // hold at least one element, or get(0) throws before the animation plays.
                ServerApi.getInstance().sendAdClick(ServerApi.thirdPartyResponse.dashButton.get(0).getButtonId(), PreferenceManager.getUid());
                d.binding.dashButtonView.startAnimation(d.clickAnimation);
                // When ready is false, only the no-internet toast appears, though the click has
                // already been reported and animated.
                if (PreferenceManager.ready) {
                    d.openDashButton(true);
                    return;
                } else {
                    Toast.makeText(d.getApplicationContext(), d.getResources().getString(R.string.No_Internet_Connection), 0).show();
                    return;
                }
            case 17:
                d.soundPlayer.playSound(6);
                // exiting and buttonClicked are set before finish() and the kill of this process's
                // own pid, which are the last steps of this branch.
                d.appState.exiting = true;
                d.appState.buttonClicked = true;
                d.exitDialog.dismiss();
                d.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                return;
            case 18:
                d.soundPlayer.playSound(6);
                d.appState.buttonClicked = true;
                d.exitDialog.dismiss();
                return;
            case 19:
                Handler handler5 = Dashboard.handler;
                d.getClass();
                // Ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - d.lastClickTime >= 1000) {
                    d.lastClickTime = SystemClock.elapsedRealtime();
                    // Only the dismissal is skipped once the activity is finishing or destroyed.
                    // The preference write, the video start and both events still run.
                    if (!d.isDestroyed() && !d.isFinishing()) {
                        d.videoIntroDialog.dismiss();
                    }
                    // commit() writes isVideoIntroShow = false synchronously, before
                    // startVideoMode is called.
                    SharedPreferences.Editor edit19 = PreferenceManager.encryptedPrefs.edit();
                    edit19.putBoolean("isVideoIntroShow", false);
                    edit19.commit();
                    d.startVideoMode("");
                    Analytics.getInstance(d).dispatchSecondary("video_info_try_now_btn_click");
                    EventReporter.sendEvent("PWF", new JSONObject());
                    return;
                }
                return;
            case 20:
                d.soundPlayer.playSound(6);
                d.rateDialog.dismiss();
                Uri parse = Uri.parse("market://details?id=" + d.getPackageName());
                Intent launchIntent = new Intent("android.intent.action.VIEW", parse);
                try {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(d, launchIntent);
                    d.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                } catch (ActivityNotFoundException e2) {
                    // Fall back to the web store page when no market app is installed
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(d, new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + d.getPackageName())));
                    d.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                }
                // buttonClicked, the ISRATE event and rateStatus = 1 follow whichever store page
                // opened.
                d.appState.buttonClicked = true;
                CommonUtils.sendEmptyEvent("ISRATE");
                d.appState.rateStatus = 1;
                return;
            default:
                Handler handler6 = Dashboard.handler;
                d.getClass();
                // Every unlisted action code lands here. IsPwdVideoModeIntroShow = true is
                // committed before the activity state check, so it is stored even when the
                // dismissal is skipped.
                SharedPreferences.Editor edit21 = PreferenceManager.encryptedPrefs.edit();
                edit21.putBoolean("IsPwdVideoModeIntroShow", true);
                edit21.commit();
                if (d.isDestroyed() || d.isFinishing()) return;
                d.pwdVideoIntroDialog.dismiss();
                return;
        }
    }

    /**
     * Logs the call, then starts the activity unless intent is null. ActivityNotFoundException is
     * not caught here, so it reaches the caller, and the rate branch relies on it to try the http
     * page.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
