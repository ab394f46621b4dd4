/*
 * Handles the two buttons of Activity_GameWinner's feedback dialog. Action 0 closes the dialog and
 * discards the answer held in lastStatus; any other action submits that answer. Submission ignores
 * taps within a second of the last one through the activity's lastActionTime and refuses an empty
 * answer with a toast. Otherwise it closes and clears feedbackDialog, logs a secondary analytics
 * event, and sends the uid, the current feedback question's id and text and the answer through
 * ServerApi.submitFeedback before clearing lastStatus.
 */
package com.dorlalio;

import android.app.Dialog;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import utils.PreferenceManager;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final Activity_GameWinner gameWinner;

    public FeedbackClickListener(Activity_GameWinner activity_gameWinner, int n) {
        this.action = n;
        this.gameWinner = activity_gameWinner;
    }

    @Override
    public final void onClick(View view) {
        Activity_GameWinner activity_GameWinner = this.gameWinner;
        switch (this.action) {
            default: {
                Handler handler = Activity_GameWinner.uiHandler;
                activity_GameWinner.getClass();
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - activity_GameWinner.lastActionTime >= 1000L) {
                    // The time is stamped before the answer is checked, so a rejected tap also
                    // starts a new window; taps at 0 ms and 600 ms give a single toast.
                    activity_GameWinner.lastActionTime = SystemClock.elapsedRealtime();
                    activity_GameWinner.analytics.track(6);
                    // An empty lastStatus means no option was picked, so nothing is sent and the
                    // dialog stays open.
                    if (activity_GameWinner.lastStatus.isEmpty()) {
                        Toast.makeText(activity_GameWinner,
                                "Please pick an option and give your feedback to help us get better!", 0).show();
                    } else {
                        // The dialog is closed and its field nulled before sending, so a later
                        // close finds nothing to dismiss.
                        Dialog dialog = activity_GameWinner.feedbackDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            activity_GameWinner.feedbackDialog = null;
                        }
                        Analytics.getInstance(activity_GameWinner).dispatchSecondary("feedback_submit_btn_click");
                        ServerApi feedbackApi = ServerApi.getInstance();
                        String userId = PreferenceManager.getUid();
                        // The id and the text sent here both come from the current feedback
                        // question, not from the device.
                        String deviceModel = ServerApi.feedbackQuestions.getCurrent().getId();
                        String appVersion = ServerApi.feedbackQuestions.getCurrent().getQuestion();
                        String feedback = activity_GameWinner.lastStatus;
                        feedbackApi.getClass();
                        ServerApi.submitFeedback(userId, deviceModel, appVersion, feedback);
                        // Clearing the answer sends a later tap to the empty-answer toast until a
                        // new option is picked.
                        activity_GameWinner.lastStatus = "";
                    }
                }
                return;
            }
            // The cancel path has no debounce; clearing lastStatus keeps the discarded choice from
            // being submitted later.
            case 0: {
                activity_GameWinner.analytics.track(6);
                Dialog dialog = activity_GameWinner.feedbackDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    activity_GameWinner.feedbackDialog = null;
                }
                activity_GameWinner.lastStatus = "";
                return;
            }
        }
    }
}
