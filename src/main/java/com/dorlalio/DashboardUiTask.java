/*
 * Runs one dashboard UI action chosen by an integer code. As in DashboardActionTask, the
 * constructor stores the Dashboard and the code, and run switches on it. Codes 1 to 6 only call
 * Dashboard.sendRequest or openStore. Code 0 credits pending reward chips and shows a collect
 * dialog, code 7 shows a maintenance notice, and code 8 schedules a background job. Every other
 * code builds and shows the tutorial prompt.
 */
package com.dorlalio;

import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.json.JSONObject;

import utils.NetworkSchedulerService;

public final class DashboardUiTask implements Runnable {
    /**
     * Codes 0 to 8 have their own cases. Every other value, negative ones included, shows the
     * tutorial dialog.
     */
    public final int actionId;
    public final Dashboard dashboard;

    public DashboardUiTask(Dashboard dashboard, int actionId) {
        this.actionId = actionId;
        this.dashboard = dashboard;
    }

    @Override
    public final void run() {
        Dashboard dashboard = this.dashboard;
        switch (actionId) {
            case 0: {
                // sendRequest(501) is sent before the chips are credited locally. The chip text is
                // then redrawn from appState.chips.
                dashboard.sendRequest(501);
                dashboard.gameManager.appState.chips += dashboard.pendingRewardChips;
                dashboard.binding.chipsText.setText(dashboard.gameManager.formatChips(dashboard.gameManager.appState.chips));
                EventReporter.sendEvent("GPTL", new JSONObject());
                // The amount is copied here because pendingRewardChips is zeroed right after it is
                // credited. Example: 5,000 chips plus 10,000 pending gives 15,000, and the dialog
                // shows 10,000.
                long rewardedChips = dashboard.pendingRewardChips;
                dashboard.pendingRewardChips = 0L;
                // The pending flag is cleared along with the amount, before any dialog is built.
                dashboard.gameManager.isRewardPending = false;

                // While a reward dialog is already showing, no new dialog is built; the amount has
                // already been credited.
                if (dashboard.rewardDialog == null || !dashboard.rewardDialog.isShowing()) {
                    // The dialog cannot be closed with back or an outside touch. The continue
                    // button, with DashboardClickListener code 7, is its only wired control.
                    dashboard.rewardDialog = new Dialog(dashboard, R.style.Theme_Transparent);
                    dashboard.rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dashboard.rewardDialog.setContentView(R.layout.social_media_collect_dialog);

                    dashboard.rewardDialog.setCancelable(false);
                    // When the activity is destroyed or finishing, show is skipped, but the views
                    // below are still looked up and filled.
                    if (!dashboard.isDestroyed() && !dashboard.isFinishing()) {
                        if (dashboard.rewardDialog.getWindow() != null) {
                            CommonUtils.hideSystemUi(dashboard.rewardDialog, 5894);
                            dashboard.rewardDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation1;
                        }
                        dashboard.rewardDialog.show();
                    }
                    final AppCompatTextView ok_button = dashboard.rewardDialog.findViewById(R.id.btn_continue);
                    final AppCompatTextView reward_text = dashboard.rewardDialog.findViewById(R.id.txtRewardedValue);
                    // Fills the string with the formatted rewardedChips copy, because the field is
                    // already 0 here.
                    reward_text.setText(dashboard.getString(R.string.added_10_000_rewarded_chips, dashboard.gameManager.formatAmount(rewardedChips)));
                    ok_button.setOnClickListener(new DashboardClickListener(dashboard, 7));
                    dashboard.pendingRewardChips = 0L;
                }
                return;
            }
            case 1: {
                dashboard.sendRequest(500);
                return;
            }
            case 2: {
                dashboard.sendRequest(1);
                return;
            }
            case 3: {
                dashboard.sendRequest(8);
                return;
            }
            case 4: {
                dashboard.openStore(null);
                return;
            }
            case 5: {
                dashboard.sendRequest(801);
                return;
            }
            case 6: {
                dashboard.sendRequest(201);
                return;
            }
            case 7: {
                String maintance = dashboard.getResources().getString(R.string.Server_is_going_Under_Maintainance_after);
                // maintenanceTime is narrowed to int and formatted by GameSocketClient.formatTime.
                // It is placed between the prefix string and the minutes word, with single spaces.
                maintance = maintance + " " + GameSocketClient.formatTime((int) dashboard.gameManager.serverConfig.maintenanceTime) + " " + dashboard.getResources().getString(R.string.minutes);
                dashboard.maintenanceText.setVisibility(View.VISIBLE);
                dashboard.maintenanceText.setText(dashboard.getString(R.string.singleString, maintance));
                return;
            }
            case 8: {
                Thread.currentThread().getName();
                // Job id 0 is fixed, so scheduling again replaces any pending job with that id
                // instead of adding another. The job needs charging and any network, runs no
                // sooner than 1 s, and is due by 2 s.
                JobInfo myJobInfo = new JobInfo.Builder(0, new ComponentName(dashboard, NetworkSchedulerService.class))
                        .setRequiresCharging(true)
                        .setMinimumLatency(1000 /*1 sec*/)
                        .setOverrideDeadline(2000 /*2 sec*/)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // wifi or data both
                        .setPersisted(true)
                        .build();
                JobScheduler jobScheduler = (JobScheduler) dashboard.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // getSystemService may return null, and in that case no job is scheduled.
                if (jobScheduler != null) {
                    jobScheduler.schedule(myJobInfo);
                }
                return;
            }
            default: {
                // Marks the prompt as shown before building it, then replaces any earlier tutorial
                // dialog and clears isBusy.
                dashboard.tutorialPromptShown = true;
                if (dashboard.tutorialDialog != null) {
                    dashboard.tutorialDialog.dismiss();
                    dashboard.tutorialDialog = null;
                }
                dashboard.gameManager.isBusy = false;
                dashboard.tutorialDialog = new Dialog(dashboard, R.style.Theme_Transparent);
                dashboard.tutorialDialog.setContentView(R.layout.activity_dialog_new);
                if (dashboard.tutorialDialog.getWindow() != null) {
                    dashboard.tutorialDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                    CommonUtils.hideSystemUi(dashboard.tutorialDialog, 5894);
                }
                final TextView title = (TextView) dashboard.tutorialDialog.findViewById(R.id.dialog_title);
                final TextView msg = (TextView) dashboard.tutorialDialog.findViewById(R.id.dialog_message);
                // The two buttons are kept in Dashboard fields rather than locals. Listeners 8 and
                // 9 are attached to them below.
                dashboard.tutorialYesButton = dashboard.tutorialDialog.findViewById(R.id.dialog_btn1);
                dashboard.tutorialSkipButton = dashboard.tutorialDialog.findViewById(R.id.dialog_btn2);
                title.setTypeface(dashboard.gameManager.typeface);
                msg.setTypeface(dashboard.gameManager.typeface);
                dashboard.tutorialYesButton.setTypeface(dashboard.gameManager.typeface);
                dashboard.tutorialSkipButton.setTypeface(dashboard.gameManager.typeface);
                dashboard.tutorialYesButton.setVisibility(View.VISIBLE);
                dashboard.tutorialSkipButton.setVisibility(View.VISIBLE);
                title.setText(dashboard.getString(R.string.Tutorial));
                msg.setText(dashboard.getString(R.string.would_you_like_to_check_how_to_play));
                dashboard.tutorialYesButton.setText(dashboard.getString(R.string.yes_sure));
                dashboard.tutorialSkipButton.setText(dashboard.getApplicationContext().getResources().getString(R.string.SKIPPLAY));
                // Widths are written into the existing layout params before the dialog is shown,
                // so the first layout uses them without a setLayoutParams call.
                ConstraintLayout.LayoutParams params_yes = (ConstraintLayout.LayoutParams) dashboard.tutorialYesButton.getLayoutParams();
                params_yes.width = (int) dashboard.getResources().getDimension(R.dimen._70sdp);
                ConstraintLayout.LayoutParams params_no = (ConstraintLayout.LayoutParams) dashboard.tutorialSkipButton.getLayoutParams();
                params_no.width = (int) dashboard.getResources().getDimension(R.dimen._83sdp);
                dashboard.tutorialYesButton.setOnClickListener(new DashboardClickListener(dashboard, 8));
                dashboard.tutorialSkipButton.setOnClickListener(new DashboardClickListener(dashboard, 9));
                // The dialog is shown only if the activity is not destroyed and the dialog is not
                // already showing. Focus is blocked before show and allowed after.
                if (!dashboard.isDestroyed()) {
                    if (dashboard.tutorialDialog != null && !dashboard.tutorialDialog.isShowing()) {
                        dashboard.tutorialDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        dashboard.tutorialDialog.show();
                        dashboard.tutorialDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                }
            }
        }
    }
}
