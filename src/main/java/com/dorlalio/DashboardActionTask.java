/*
 * Runs one dashboard action chosen by an integer code. The constructor stores the Dashboard and
 * the code, and nothing happens until run is called. Then run switches on the code, and each
 * branch reads or writes the Dashboard's binding views, gameManager fields, dialogs or stored
 * preferences before it returns. Many branches only delegate: they call Dashboard methods such as
 * sendRequest, refreshProfile or selectTab, or post a DashboardAction with another code. The
 * restart and logout branches start the Login screen, finish the Dashboard and end the process.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class DashboardActionTask implements Runnable {
    /**
     * Chooses the branch of run. Codes 0 to 28 have their own cases, and any other value takes the
     * default branch, which redraws the chip count the same way as code 22.
     */
    public final int actionId;
    /**
     * Every branch works on this activity's views, dialogs and gameManager, and no branch
     * null-checks it, so it must be set before run is called.
     */
    public final Dashboard dashboard;

    public DashboardActionTask(Dashboard dashboard, int actionId) {
        this.actionId = actionId;
        this.dashboard = dashboard;
    }

    /**
     * Logs a fixed trace line first, so the log appears even for a null intent, which is then
     * skipped. Only null is checked, so an intent that no activity can handle still reaches
     * startActivity, which throws in that case.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        final Dashboard dashboard = this.dashboard;
        switch (actionId) {
            case 0: {
                String message = CommonUtils.concat(new StringBuilder("Your VIP "), dashboard.vipItemName,
                        " timer expired.\nBuy VIP items again.");
                // The alert has two buttons, Cancel and Buy Now. The button result goes to
                // DashboardActionHandler with code 3.
                dashboard.gameManager.showAlert(dashboard, "", "Buy VIP Items Again", message, 2, "Cancel", "Buy Now", "",
                        new DashboardActionHandler(dashboard, 3));
                return;
            }
            case 1:
                Dashboard.refreshDashboard(dashboard);
                return;
            case 2:
                dashboard.refreshProfile();
                return;
            case 3: {
                // Restart path: start Login with the given flags, apply the transition, finish
                // this screen and its affinity, then kill the process. System.exit follows as a
                // second exit call.
                Intent intent = new Intent(dashboard, Login.class);
                intent.addFlags(335577088);
                startActivitySafely(dashboard, intent);
                // overridePendingTransition applies to the transition just requested, so it has to
                // come right after the activity is started.
                dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                dashboard.finish();
                dashboard.finishAffinity();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                return;
            }
            case 4:
                // Swaps the placeholder for the slot image and sets its first frame, and case 5
                // reverses the swap. An exception from setBackgroundResource is caught, so the
                // visibility change made above stays.
                dashboard.binding.slotPlaceholder.setVisibility(View.GONE);
                dashboard.binding.slotImage.setVisibility(View.VISIBLE);
                try {
                    dashboard.binding.slotImage.setBackgroundResource(R.drawable.slot_0);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 5:
                dashboard.binding.slotPlaceholder.setVisibility(View.VISIBLE);
                dashboard.binding.slotImage.setVisibility(View.GONE);
                return;
            case 6:
                dashboard.binding.primaryPanel.setVisibility(View.GONE);
                return;
            case 7:
                dashboard.binding.primaryPanel.setVisibility(View.VISIBLE);
                return;
            case 8:
                // Shows the secondary panel in place of the primary one and records in gameManager
                // that it has been shown. The flag only goes from false to true here, and case 9
                // swaps the panels back without resetting it.
                dashboard.binding.primaryPanel.setVisibility(View.GONE);
                dashboard.binding.secondaryPanel.setVisibility(View.VISIBLE);
                if (!dashboard.gameManager.secondaryPanelShown) {
                    dashboard.gameManager.secondaryPanelShown = true;
                }
                return;
            case 9:
                dashboard.binding.primaryPanel.setVisibility(View.VISIBLE);
                dashboard.binding.secondaryPanel.setVisibility(View.GONE);
                return;
            case 10:
                // Any animation set on the badge is cancelled before the badge is hidden, so a
                // running animation does not continue on a hidden view.
                if (dashboard.binding.animatedBadge.getAnimation() != null) {
                    dashboard.binding.animatedBadge.clearAnimation();
                }
                dashboard.binding.animatedBadge.setVisibility(View.GONE);
                return;
            case 11: {
                // The stored login decides the path. A non-empty Facebook id takes the first
                // logout path. Otherwise a non-empty alternate login id takes the second. With
                // neither set, the branch tries an invite share instead.
                boolean empty = PreferenceManager.getFacebookId().isEmpty();
                if (!empty) {
                    // Facebook account: clear the stored session and restart at the login screen
                    dashboard.appState.socketClient.disconnectSocket();
                    PreferenceManager.setFacebookId("");
                    PreferenceManager.setFacebookName("");
                    PreferenceManager.setUserId("");
                    PreferenceManager.setUserName("");
                    PreferenceManager.setProfilePicture("");
                    // Login type falls back to guest, and the in-memory isLoggedIn flag is reset
                    // along with the stored values.
                    PreferenceManager.setLoginType("guest");
                    PreferenceManager.isLoggedIn = false;
                    // Logs out of the SDK's own login session as well, so its token is not kept
                    // beside the cleared preferences.
                    LoginManager.getInstance().logOut();
                    PreferenceManager.clearFacebookData();
                    PreferenceManager.clearSessionData();
                    PreferenceManager.getFacebookId();
                    EventReporter.sendEvent("LOGOUT", new JSONObject());
                    dashboard.gameManager.sessionActive = false;
                    Intent intent = new Intent(dashboard, Login.class);
                    intent.addFlags(335577088);
                    startActivitySafely(dashboard, intent);
                    dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    dashboard.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } else if (!PreferenceManager.getAltLoginId().isEmpty()) {
                    // Other account type: clear the stored session and restart at the login screen
                    try {
                        // This path runs inside try. An exception from any step skips the steps
                        // after it, so Login may not start and the process keeps running.
                        dashboard.appState.socketClient.disconnectSocket();
                        PreferenceManager.clearAltLogin();
                        PreferenceManager.setUserId("");
                        PreferenceManager.setUserName("");
                        PreferenceManager.setProfilePicture("");
                        PreferenceManager.setLoginType("guest");
                        PreferenceManager.isLoggedIn = false;
                        PreferenceManager.setAltLoginId("");
                        EventReporter.sendEvent("LOGOUT", new JSONObject());
                        dashboard.gameManager.sessionActive = false;
                        Intent intent = new Intent(dashboard, Login.class);
                        intent.addFlags(335577088);
                        startActivitySafely(dashboard, intent);
                        dashboard.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                        dashboard.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    // Builds a plain-text send intent restricted to the package set below. It
                    // carries an invite line followed by the parsed link.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.setPackage("com.facebook.katana");
                    intent.putExtra("android.intent.extra.TEXT",
                            "Join me on world's first IndianRummy " + Uri.parse("https://invite.example/join"));
                    // resolveActivity returns null when no installed activity in that package
                    // accepts the intent. If one does, DashboardAction code 18 is posted to the UI
                    // thread; otherwise an alert asks the user to install the app first.
                    if (intent.resolveActivity(dashboard.getPackageManager()) != null) {
                        dashboard.runOnUiThread(new DashboardAction(dashboard, 18));
                    } else {
                        // Any earlier alert is dismissed and dropped first, so the Dashboard holds
                        // only one alertDialog at a time.
                        if (dashboard.alertDialog != null) {
                            dashboard.alertDialog.dismiss();
                            dashboard.alertDialog = null;
                        }
                        dashboard.alertDialog = new Dialog(dashboard, R.style.Theme_Transparent);
                        dashboard.alertDialog.setContentView(R.layout.activity_dialog_new);
                        if (dashboard.alertDialog.getWindow() != null) {
                            dashboard.alertDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                            // Focus is blocked on the window while hideSystemUi runs, then allowed
                            // again. This is the same sequence case 28 uses around show.
                            dashboard.alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            CommonUtils.hideSystemUi(dashboard.alertDialog, 5894);
                            dashboard.alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }
                        dashboard.alertDialog.show();
                        final TextView title = dashboard.alertDialog.findViewById(R.id.dialog_title);
                        final TextView message = dashboard.alertDialog.findViewById(R.id.dialog_message);
                        final TextView okButton = dashboard.alertDialog.findViewById(R.id.dialog_btn1);
                        final TextView secondButton = dashboard.alertDialog.findViewById(R.id.dialog_btn2);
                        title.setText(dashboard.getString(R.string.Alert_text));
                        // Only the first button is used here. The second is hidden, and the first
                        // gets DashboardClickListener code 10.
                        secondButton.setVisibility(View.GONE);
                        message.setText(dashboard.getString(R.string.install_the_facebook_app_first));
                        okButton.setText(dashboard.getString(R.string.ok));
                        message.setTypeface(dashboard.gameManager.typeface);
                        okButton.setOnClickListener(new DashboardClickListener(dashboard, 10));
                    }
                }
                return;
            }
            case 12: {
                String title = dashboard.getString(R.string.save_progress_title);
                String message = dashboard.getString(R.string.save_progress_msg);
                dashboard.gameManager.showAlert(dashboard, "", title, message, 2, "OK", "Cancel", "",
                        new SaveProgressCallback(dashboard));
                // After showAlert returns, the flag is set, then the save state is updated and
                // then synced, all in the same run.
                dashboard.gameManager.saveProgressPrompted = true;
                dashboard.gameManager.updateSaveState();
                dashboard.gameManager.syncSaveState();
                return;
            }
            case 13:
                // Delegates to DashboardAction with code 19 on the UI thread. Case 23 does the
                // same with code 18.
                dashboard.runOnUiThread(new DashboardAction(dashboard, 19));
                return;
            case 14:
                dashboard.processPendingActions();
                return;
            case 15: {
                // Cancels the timer and clears the field so it cannot tick again. With no timer,
                // only the view is hidden.
                CountDownTimer countDownTimer = dashboard.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    dashboard.countDownTimer = null;
                }
                dashboard.binding.timerView.setVisibility(View.GONE);
                return;
            }
            case 16:
                dashboard.showProgress(dashboard.getString(R.string.Re_establishing_lost_connection));
                return;
            case 17:
                dashboard.sendRequest(1);
                return;
            case 18:
                dashboard.sendRequest(92);
                return;
            case 19: {
                String title = dashboard.getResources().getString(R.string.Alert_text);
                String ok = dashboard.getResources().getString(R.string.OK);
                dashboard.gameManager.showAlert(dashboard, "", title,
                        "Knock-Down Event has been Ended. Will be back soon!", 1, ok, "", "", new DialogCallback(9));
                return;
            }
            case 20: {
                dashboard.binding.bonusChipsText.setText(dashboard.gameManager.formatAmount(dashboard.gameManager.bonusChips));
                dashboard.binding.rewardChipsText.setText(dashboard.gameManager.formatAmount(dashboard.gameManager.rewardChips));
                return;
            }
            case 21: {
                // Any count of 1 or more shows the badge with that number, for example 3 shows
                // "3". Zero or a negative count hides it.
                if (dashboard.gameManager.notificationCount >= 1) {
                    dashboard.binding.notificationBadge.setVisibility(View.VISIBLE);
                    dashboard.binding.notificationBadge.setText(String.valueOf(dashboard.gameManager.notificationCount));
                } else {
                    dashboard.binding.notificationBadge.setVisibility(View.GONE);
                }
                return;
            }
            case 22:
                dashboard.binding.chipsText.setText(dashboard.gameManager.formatChips(dashboard.gameManager.appState.chips));
                return;
            case 23:
                dashboard.runOnUiThread(new DashboardAction(dashboard, 18));
                return;
            case 24:
                // isBusy is cleared before the feedback confirmation appears. Its single OK button
                // goes to DashboardActionHandler with code 1.
                dashboard.gameManager.isBusy = false;
                dashboard.gameManager.showAlert(dashboard, "", dashboard.getResources().getString(R.string.Feedback),
                        dashboard.getResources().getString(R.string.Feedback_sent_Successfully), 1,
                        dashboard.getResources().getString(R.string.OK), "", "", new DashboardActionHandler(dashboard, 1));
                return;
            case 25:
                dashboard.sendRequest(203);
                return;
            case 26:
                dashboard.selectTab(0);
                return;
            case 27: {
                // Level uses formatAmount and xp uses formatChips, while the progress bar takes
                // levelProgress unchanged.
                dashboard.binding.levelText.setText(dashboard.gameManager.formatAmount(dashboard.gameManager.appState.levelCount));
                dashboard.binding.xpText.setText(dashboard.gameManager.formatChips(dashboard.gameManager.xp));
                dashboard.binding.levelProgressBar.setProgress(dashboard.gameManager.levelProgress);
                return;
            }
            case 28: {
                // An earlier promo dialog is dismissed first. The new dialog is then stored in
                // slotPromoDialog, popupDialog and confirmDialog at once, so code that dismisses
                // either of the other two fields dismisses this dialog.
                if (dashboard.slotPromoDialog != null) {
                    dashboard.slotPromoDialog.dismiss();
                    dashboard.slotPromoDialog = null;
                }
                dashboard.slotPromoDialog = dashboard.popupDialog = dashboard.confirmDialog = new Dialog(dashboard, R.style.Theme_Transparent);
                dashboard.slotPromoDialog.setContentView(R.layout.activity_slotmachime_prom);
                if (dashboard.slotPromoDialog.getWindow() != null) {
                    dashboard.slotPromoDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                    CommonUtils.hideSystemUi(dashboard.slotPromoDialog, 5894);
                }
                // close holds the R.id.title text and getImage holds the R.id.close image.
                // getImage is the one given the dismiss listener below.
                final TextView close = dashboard.slotPromoDialog.findViewById(R.id.title);
                final TextView playnow = dashboard.slotPromoDialog.findViewById(R.id.btn_playnow_slot);
                final ImageView glow_image = dashboard.slotPromoDialog.findViewById(R.id.btn_playnow_glow);
                final ImageView getImage = dashboard.slotPromoDialog.findViewById(R.id.close);
                close.setTypeface(dashboard.gameManager.typeface, Typeface.BOLD);
                playnow.setTypeface(dashboard.gameManager.typeface, Typeface.BOLD);

                // Pulses about the glow's centre, from 1.0 to 1.02 wide and 1.0 to 1.05 high over
                // 500 ms, reversing and repeating without end. For example, a 100 px high glow
                // grows to 105 px and back.
                final ScaleAnimation glow_animation = new ScaleAnimation(1.0f, 1.02f, 1.0f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                glow_animation.setDuration(500);
                glow_animation.setRepeatMode(Animation.REVERSE);
                glow_animation.setRepeatCount(Animation.INFINITE);
                glow_image.startAnimation(glow_animation);

                // The play-now listener, FriendClickListener code 4, is also given the glow image.
                playnow.setOnClickListener(new FriendClickListener(4, dashboard, glow_image));

                getImage.setOnClickListener(new DashboardClickListener2(dashboard, 0));

                // The dialog is shown only while the activity is neither destroyed nor finishing,
                // since a dialog cannot be shown for an activity that is gone. Otherwise it is
                // built but never shown.
                if (!dashboard.isDestroyed() && !dashboard.isFinishing()) {
                    dashboard.slotPromoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    dashboard.slotPromoDialog.show();
                    CommonUtils.hideSystemUi(dashboard.slotPromoDialog, 5894);
                    dashboard.slotPromoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
                return;
            }
            default:
                // Any code not matched above redraws the chip count, the same as case 22.
                dashboard.binding.chipsText.setText(dashboard.gameManager.formatChips(dashboard.gameManager.appState.chips));
                return;
        }
    }
}
