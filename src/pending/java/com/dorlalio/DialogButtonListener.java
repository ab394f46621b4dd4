package com.dorlalio;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

/**
 * Kind 0 stops the countdown, closes the dialog and shows the rewarded ad. Every other kind closes
 * the dialog and drops the manager's listener.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final AdManager3 manager;
    public final Activity activity;

    public DialogButtonListener(AdManager3 manager, Activity activity, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AdManager3 m = manager;
                Activity a = activity;
                SoundPlayer.getInstance(a.getApplicationContext()).playSound(6);
                // The timer is cancelled and cleared in both branches, so no countdown outlives
                // the click.
                CountDownTimer timer = m.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                    m.countDownTimer = null;
                }
                m.loadingDialog.dismiss();
                m.showRewardedAd(a);
                break;
            }
            default: {
                AdManager3 m = manager;
                SoundPlayer.getInstance(activity.getApplicationContext()).playSound(6);
                CountDownTimer timer = m.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                    m.countDownTimer = null;
                }
                m.listener = null;
                m.loadingDialog.dismiss();
                break;
            }
        }
    }
}
