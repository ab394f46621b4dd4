/*
 * Runs one dashboard screen task, chosen by an integer code, so one Runnable type can be posted to
 * the activity's UI thread or to a handler for every job. Several codes chain into another code by
 * posting a new DashboardAction through runOnUiThread: 0 starts the hand animation through 17, and
 * 9 and 10 close UI through 23 and 22. Every branch reads and writes the shared Dashboard's
 * binding views and gameState. The default branch does the first full setup of the screen, and
 * codes such as 14, 15 and 25 update parts of it.
 */
package com.dorlalio;

import android.view.View;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.LoginManager;
import com.safedk.android.utils.Logger;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Carries no state beyond the code and the target activity, and each scheduled task in the shown
 * code builds a fresh instance.
 */
public final class DashboardAction implements Runnable {
    /**
     * Selects the branch in run(); codes 0 to 28 have their own cases, and any other value,
     * negatives included, falls through to the setup branch.
     */
    public final int action;
    public final Dashboard dashboard;

    public DashboardAction(Dashboard dashboard, int i) {
        this.action = i;
        this.dashboard = dashboard;
    }

    /**
     * Writes a log line and then starts the activity; a null intent returns quietly, so callers
     * can pass an intent without checking it first.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    // Each action code selects one dashboard UI task; any unlisted code runs the initial dashboard setup.
    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Posts the hand animation (code 17) to the UI thread rather than running it
                // inline, so this code can be run from any thread.
                dashboard.runOnUiThread(new DashboardAction(dashboard, 17));
                return;
            case 1:
                // Codes 1 to 8 all hide the loading view; only code 5 also hides the full overlay.
                dashboard.binding.loadingView.setVisibility(View.GONE);
                return;
            case 2:
                dashboard.binding.loadingView.setVisibility(View.GONE);
                return;
            case 3:
                dashboard.binding.loadingView.setVisibility(View.GONE);
                return;
            case 4:
                dashboard.binding.loadingView.setVisibility(View.GONE);
                return;
            case 5:
                dashboard.binding.loadingView.setVisibility(View.GONE);
                dashboard.binding.loadingOverlay.setVisibility(View.GONE);
                return;
            case 6:
                dashboard.binding.loadingView.setVisibility(View.GONE);
                return;
            case 7:
                dashboard.binding.loadingView.setVisibility(View.GONE);
                return;
            case 8:
                dashboard.binding.loadingView.setVisibility(View.GONE);
                return;
            case 9:
                try {
                    // Closes the challenge dialog on the UI thread through code 23.
                    dashboard.runOnUiThread(new DashboardAction(dashboard, 23));
                } catch (Exception e) {
                    e.getMessage();
                }
                // Cancels any action still queued on the shared static handler and clears the
                // field, so a stale delayed action cannot run afterwards; when none is pending
                // nothing else happens.
                DashboardAction delayedAction = dashboard.delayedAction;
                if (delayedAction != null) {
                    Dashboard.handler.removeCallbacks(delayedAction);
                    dashboard.delayedAction = null;
                    return;
                }
                return;
            case 10:
                // Hides the popup through code 22 and cancels the dashboard's pending delayed
                // runnable on its own delay handler.
                dashboard.runOnUiThread(new DashboardAction(dashboard, 22));
                dashboard.delayHandler.removeCallbacks(dashboard.delayedRunnable);
                return;
            case 11:
                dashboard.refreshDashboard();
                return;
            case 12:
                dashboard.updateDashboard(true);
                return;
            case 13:
                dashboard.runScheduledTask();
                return;
            case 14:
                // Shows the raw counter value with no formatting, so 1500 appears as "1500".
                dashboard.binding.counterText.setText(String.valueOf(dashboard.gameState.counterValue));
                return;
            case 15:
                GameState gameState = dashboard.gameState;
                boolean videoModeEnabled = gameState.pwdVideoModeEnabled;
                // The flag is saved with commit(), which writes synchronously, so the stored value
                // is on disk before the label is updated.
                SharedPreferences.Editor editor = PreferenceManager.encryptedPrefs.edit();
                editor.putBoolean("IsPwdVideoModeEnable", videoModeEnabled);
                editor.commit();
                if (!gameState.pwdVideoModeEnabled) {
                    dashboard.binding.callModeText.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    dashboard.binding.callModeText.setVisibility(View.VISIBLE);
                    // The label reads "Audio Call" when videoCallMode is true and "Video Call"
                    // otherwise; when the mode is off, the label keeps its place in the layout but
                    // is invisible.
                    dashboard.binding.callModeText.setText(gameState.videoCallMode ? "Audio Call" : "Video Call");
                    return;
                }
            case 16:
                dashboard.showSocialCommunityPopup();
                return;
            case 17:
                ImageView imageView = (ImageView) dashboard.findViewById(R.id.hand_anim);
                // Keyframes step one degree at a time from 0 to -20 and back to 0. With 41 values
                // spread over 500 ms by a linear interpolator, each degree takes 12.5 ms and the
                // peak tilt comes at 250 ms.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "rotation", 0.0f, -1.0f, -2.0f, -3.0f, -4.0f, -5.0f, -6.0f, -7.0f, -8.0f, -9.0f, -10.0f, -11.0f, -12.0f, -13.0f, -14.0f, -15.0f, -16.0f, -17.0f, -18.0f, -19.0f, -20.0f, -19.0f, -18.0f, -17.0f, -16.0f, -15.0f, -14.0f, -13.0f, -12.0f, -11.0f, -10.0f, -9.0f, -8.0f, -7.0f, -6.0f, -5.0f, -4.0f, -3.0f, -2.0f, -1.0f, 0.0f);
                ofFloat.setStartDelay(1000);
                ofFloat.setDuration(500);
                // Repeat mode 2 is reverse and count -1 is infinite, so after a 1 s start delay
                // the hand keeps swinging until the animator is cancelled; both listeners are
                // handed the same image view.
                ofFloat.setRepeatMode(2);
                ofFloat.setRepeatCount(-1);
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.addListener(new DashboardFadeListener(imageView, 0));
                ofFloat.addUpdateListener(new HandAnimatorListener(imageView, 0));
                ofFloat.start();
                return;
            case 18:
                // Passes the public_profile and email permission names to the login manager, then
                // registers a listener built with code 4 on the dashboard's callback manager to
                // receive the login result.
                dashboard.loginManager = LoginManager.getInstance();
                dashboard.loginManager.OooO0OO(dashboard, Arrays.asList("public_profile", "email"));
                dashboard.loginManager.registerCallback(dashboard.callbackManager, new FacebookLoginDashboardListener(dashboard, 4));
                return;
            case 19:
                dashboard.showMessageDialog(dashboard.getString(R.string.description_delete), false);
                return;
            case 20:
                ServerApi serverApi = ServerApi.getInstance();
                DashboardResponseCallback dashboardResponseCallback = new DashboardResponseCallback(dashboard, 5);
                try {
                    // Sends a GET request with priority 3 and tag "modelclass"; the response is
                    // read as an object and handed to an ActionHandler of type 3, which carries
                    // the callback built with code 5. Any exception while building or sending the
                    // request is printed and the task ends.
                    GetRequestBuilder requestBuilder = DownloadRequestFactory.get("https://tonk.gamewithpals.com:443/trymoregames");
                    requestBuilder.priority = 3;
                    requestBuilder.tag = "modelclass";
                    requestBuilder.build().getAsObject(new ActionHandler(3, dashboard, dashboardResponseCallback));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 21:
                dashboard.runPendingTask();
                return;
            case 22:
                dashboard.binding.popupView.setVisibility(View.GONE);
                dashboard.binding.popupView.startAnimation(dashboard.hideAnimation);
                return;
            case 23:
                Dialog dialog = dashboard.challengeDialog;
                // Dismisses the dialog only when it exists and is on screen; otherwise does
                // nothing.
                if (dialog != null && dialog.isShowing()) {
                    dashboard.challengeDialog.dismiss();
                    return;
                }
                return;
            case 24:
                // Greys out the play button: it is disabled, it and its shade drop to 70 %
                // opacity, the shade is shown and the icon is hidden.
                dashboard.binding.playButton.setEnabled(false);
                dashboard.binding.playButton.setAlpha(0.7f);
                dashboard.binding.playButtonShade.setAlpha(0.7f);
                dashboard.binding.playButtonShade.setVisibility(View.VISIBLE);
                dashboard.binding.playButtonIcon.setVisibility(View.INVISIBLE);
                return;
            case 25:
                // The count check below overrides this setting. When notificationCount is 0 the
                // icon stays visible only if requestCount is above 0.
                dashboard.binding.notificationIcon.setVisibility(dashboard.gameState.hasNotifications || dashboard.gameState.requestCount > 0 ? 0 : 4);
                if (dashboard.gameState.notificationCount > 0) {
                    dashboard.binding.notificationIcon.setVisibility(View.VISIBLE);
                    dashboard.binding.notificationCountText.setVisibility(View.VISIBLE);
                    // Counts above 99 show "...", so 42 shows "42" and 150 shows "...".
                    dashboard.binding.notificationCountText.setText(dashboard.gameState.notificationCount > 99 ? "..." : String.valueOf(dashboard.gameState.notificationCount));
                } else {
                    // With no notifications, the icon is removed (GONE) unless requests are
                    // pending, and the count text is emptied.
                    dashboard.binding.notificationIcon.setVisibility(dashboard.gameState.requestCount > 0 ? 0 : 8);
                    dashboard.binding.notificationCountText.setVisibility(View.GONE);
                    dashboard.binding.notificationCountText.setText("");
                }
                if (dashboard.gameState.requestCount > 0) {
                    dashboard.binding.requestCountText.setVisibility(View.VISIBLE);
                    // Uses the same cap of 99 as the notification count.
                    dashboard.binding.requestCountText.setText(dashboard.gameState.requestCount > 99 ? "..." : String.valueOf(dashboard.gameState.requestCount));
                    return;
                } else {
                    dashboard.binding.requestCountText.setVisibility(View.GONE);
                    return;
                }
            case 26:
                // Shows a progress dialog with the localized please-wait text.
                dashboard.showProgressDialog(dashboard.getResources().getString(R.string.PleaseWait));
                return;
            case 27:
                // Codes 27 and 28 both show the knockout area and differ only in the button image.
                dashboard.binding.knockoutLayout.setVisibility(View.VISIBLE);
                dashboard.binding.knockoutButton.setImageResource(R.drawable.btn_knockout);
                return;
            case 28:
                dashboard.binding.knockoutLayout.setVisibility(View.VISIBLE);
                dashboard.binding.knockoutButton.setImageResource(R.drawable.btn_knockout_endin);
                return;
            default:
                // finish() only asks the activity to close, so the rest of the setup below still
                // runs in this call.
                if (dashboard.gameState.finishDashboard) {
                    dashboard.finish();
                }
                dashboard.loadingDialog = new LoadingDialog(dashboard);
                // When the IdealError extra is true, the alert built from the PassDataToDashboard
                // extras is skipped further down.
                boolean booleanExtra = dashboard.getIntent().getBooleanExtra("IdealError", false);
                if (booleanExtra) {
                    new UnityDetectorContext(20);
                }
                dashboard.buttonClickAnimation = AnimationUtils.loadAnimation(dashboard, R.anim.button_click);
                // 0 is VISIBLE and 8 is GONE: the extra button shows whenever the feature is
                // enabled, and its badge shows only while the feature is enabled and not yet used.
                dashboard.binding.extraButton.setVisibility(dashboard.gameState.extraFeatureEnabled ? 0 : 8);
                dashboard.binding.extraButtonBadge.setVisibility(dashboard.gameState.extraFeatureEnabled && !dashboard.gameState.extraFeatureUsed ? 0 : 8);
                dashboard.gameState.userProfile.toString();
                PreferenceManager.encryptedPrefs.getInt("social_community_pop_up", 0);
                // The popup opens here only when the stored value is exactly 1; the default 0 or
                // any other value leaves it closed.
                if (PreferenceManager.encryptedPrefs.getInt("social_community_pop_up", 0) == 1) {
                    dashboard.showSocialCommunityPopup();
                }
                // Chips, coins and gems go through gameState's formatters, while level progress is
                // set raw on the progress bar.
                dashboard.binding.chipsText.setText(String.valueOf(dashboard.gameState.formatChips(dashboard.gameState.appState.chips)));
                dashboard.binding.levelProgressBar.setProgress(dashboard.gameState.levelProgress);
                dashboard.binding.coinsText.setText(String.valueOf(dashboard.gameState.formatAmount(dashboard.gameState.coins)));
                dashboard.binding.gemsText.setText(String.valueOf(dashboard.gameState.formatAmount(dashboard.gameState.gems)));
                // The fid icon shows whenever the stored fid string is non-empty.
                if (!PreferenceManager.getFid().isEmpty()) {
                    dashboard.binding.fidIcon.setVisibility(View.VISIBLE);
                } else {
                    dashboard.binding.fidIcon.setVisibility(View.GONE);
                }
                try {
                    // Each hidden flag hides its button only when it equals 1, and any other value
                    // shows it; an exception in any step skips the rest of this block.
                    if (dashboard.gameState.offerHidden == 1) {
                        dashboard.binding.offerButton.setVisibility(View.GONE);
                    } else {
                        dashboard.binding.offerButton.setVisibility(View.VISIBLE);
                    }
                    if (dashboard.gameState.slotHidden == 1) {
                        dashboard.binding.slotButton.setVisibility(View.GONE);
                        dashboard.binding.slotImage.setVisibility(View.VISIBLE);
                        try {
                            dashboard.binding.slotImage.setBackgroundResource(R.drawable.slot_0);
                        } catch (Exception e3) {
                            e3.getMessage();
                        }
                    } else {
                        dashboard.binding.slotButton.setVisibility(View.VISIBLE);
                        dashboard.binding.slotImage.setVisibility(View.GONE);
                    }
                    if (dashboard.gameState.eventHidden == 1) {
                        dashboard.binding.eventButton.setVisibility(View.GONE);
                    } else {
                        dashboard.binding.eventButton.setVisibility(View.VISIBLE);
                    }
                    // Runs after the eventHidden check and overrides it. A flag of 1 swaps the
                    // event button for the active one and marks the event active, while any other
                    // value shows the event button even when eventHidden was 1.
                    if (dashboard.gameState.eventActiveFlag == 1) {
                        dashboard.binding.eventButton.setVisibility(View.GONE);
                        dashboard.binding.eventActiveButton.setVisibility(View.VISIBLE);
                        if (!dashboard.gameState.eventActive) {
                            dashboard.gameState.eventActive = true;
                        }
                    } else {
                        dashboard.binding.eventButton.setVisibility(View.VISIBLE);
                        dashboard.binding.eventActiveButton.setVisibility(View.GONE);
                    }
                } catch (Exception e4) {
                    e4.getMessage();
                }
                try {
                    // Builds a hidden text view, stores it in toastView and adds it to the root
                    // layout at wrap-content size (-2); its constraint values are copied from the
                    // root layout's current edges.
                    dashboard.toastView = new TextView(dashboard);
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
                    layoutParams.Oooo000 = 0.2f;
                    layoutParams.OooO = dashboard.binding.rootLayout.getTop();
                    layoutParams.OooO0oo = dashboard.binding.rootLayout.getRight();
                    layoutParams.OooO0o0 = dashboard.binding.rootLayout.getLeft();
                    layoutParams.OooOO0o = dashboard.binding.rootLayout.getBottom();
                    dashboard.toastView.setTypeface(dashboard.gameState.typeface);
                    // -1 is opaque white. Size unit 2 is scaled pixels, which gives 18 sp text,
                    // with 8 dp horizontal and 4 dp vertical padding converted by dpToPx.
                    dashboard.toastView.setTextColor(-1);
                    dashboard.toastView.setBackgroundResource(R.drawable.toast_bg);
                    dashboard.toastView.setTextSize(2, 18.0f);
                    dashboard.toastView.setVisibility(View.GONE);
                    dashboard.toastView.setPadding(dashboard.dpToPx(8.0d), dashboard.dpToPx(4.0d), dashboard.dpToPx(8.0d), dashboard.dpToPx(4.0d));
                    dashboard.binding.rootLayout.addView(dashboard.toastView, layoutParams);
                } catch (Exception e5) {
                    e5.getMessage();
                }
                if (!booleanExtra) {
                    try {
                        if (dashboard.getIntent().getBooleanExtra("PassDataToDashboard", false)) {
                            // The data extra holds a JSON string whose nested data object supplies
                            // the message "m" (empty by default) and the title (default "Alert").
                            // A missing or malformed string throws and is swallowed, so no alert
                            // appears.
                            JSONObject jSONObject = new JSONObject(dashboard.getIntent().getStringExtra("data"));
                            if (jSONObject.length() > 0) {
                                JSONObject optJSONObject = jSONObject.optJSONObject("data");
                                if (optJSONObject != null) {
                                    String optString = optJSONObject.optString("m", "");
                                    String optString2 = optJSONObject.optString("title", "Alert");
                                    // alertShown becomes true whenever the nested object exists,
                                    // before the dialog is shown with the localized OK label.
                                    dashboard.alertShown = true;
                                    dashboard.gameState.showAlertDialog(dashboard, "", optString2, optString, 1, dashboard.getResources().getString(R.string.OK), "", "", new FacebookLoginDashboardListener(dashboard, 0));
                                }
                            }
                        }
                    } catch (Exception e6) {
                        e6.getMessage();
                    }
                }
                if (dashboard.gameState.showDealPopup) {
                    // The flag is cleared first, so a later run of this branch does not open the
                    // deal screen again unless the flag is set anew.
                    dashboard.gameState.showDealPopup = false;
                    try {
                        // remainTime is in seconds and is widened to long before multiplying, so
                        // 90 becomes 90000 ms, and a missing field gives 0. If dealData is not
                        // valid JSON, the timer and its text are skipped but the deal screen still
                        // opens.
                        dashboard.dealTimer = new DashboardCountdownTimer(dashboard, ((long) new JSONObject(dashboard.gameState.dealData).optInt("remainTime", 0)) * 1000, 1);
                        dashboard.dealTimer.start();
                        dashboard.binding.dealTimerText.setVisibility(View.VISIBLE);
                    } catch (JSONException e7) {
                        e7.getMessage();
                    }
                    // Opens the Chips_free screen with type "deal" and a scale-in transition.
                    Intent intent = new Intent(dashboard, Chips_free.class);
                    intent.putExtra("type", "deal");
                    DashboardAction.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, intent);
                    dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open1, R.anim.none);
                }
                if (dashboard.gameState.showRewardBadge) {
                    dashboard.binding.rewardBadge.setVisibility(View.VISIBLE);
                    dashboard.binding.rewardBadge.startAnimation(dashboard.badgeAnimation);
                }
                // A non-empty weekly winner user id opens the winner screen and clears
                // showWeeklyBadge. The weekly badge is shown only when there is no such id, and
                // then only if it is flagged and not hidden.
                if (dashboard.gameState.weeklyWinner.userId.length() > 0) {
                    dashboard.gameState.showWeeklyBadge = false;
                    DashboardAction.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(dashboard, new Intent(dashboard, Weekly_winner_ownuser.class));
                    dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                } else if (dashboard.gameState.showWeeklyBadge && !dashboard.gameState.weeklyBadgeHidden) {
                    dashboard.binding.weeklyBadge.setVisibility(View.VISIBLE);
                    dashboard.binding.weeklyBadge.startAnimation(dashboard.badgeAnimation);
                }
                dashboard.binding.mainButton.setEnabled(true);
                // Each pending text is shown once and then reset to empty; both may be shown one
                // after the other.
                if (!dashboard.gameState.pendingMessage.isEmpty()) {
                    dashboard.showToastMessage(dashboard.gameState.pendingMessage);
                    dashboard.gameState.pendingMessage = "";
                }
                if (!dashboard.gameState.pendingNotice.isEmpty()) {
                    dashboard.showToastMessage(dashboard.gameState.pendingNotice);
                    dashboard.gameState.pendingNotice = "";
                }
                // Registers a layout listener built with code 1 on the root layout's tree
                // observer, where it is called on each global layout pass; a null observer skips
                // this step.
                ViewTreeObserver viewTreeObserver = dashboard.binding.rootLayout.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new ViewLayoutListener(dashboard, 1));
                    return;
                }
                return;
        }
    }
}
