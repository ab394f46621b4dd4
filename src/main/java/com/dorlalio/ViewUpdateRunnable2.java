/*
 * Runs one of four short actions on a stored target, chosen by mode and steered by a boolean flag.
 * Mode 0 starts or clears the knockout countdown on the Dashboard. Mode 1 shows the soft keyboard
 * for a view. Mode 2 and any other mode pass the target and flag to AppLovin static helpers.
 */
package com.dorlalio;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ViewUpdateRunnable2 implements Runnable {
    public final Object target;
    public final int mode;
    public final boolean flag;

    public ViewUpdateRunnable2(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes mode 1 with flag false, so the keyboard is always requested through
     * InputMethodManager.
     */
    public ViewUpdateRunnable2(EditText editText) {
        mode = 1;
        target = editText;
        flag = false;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 :
                Dashboard dashboard = (Dashboard) target;

                // A positive remaining time starts the knockout. Zero or less clears both the
                // running and the shown flags.
                if (dashboard.knockoutSeconds > 0) {
                    dashboard.commonUtils.isKnockoutRunning = true;
                    dashboard.binding.knockoutLayout.setVisibility(View.VISIBLE);

                    if (flag) {
                        final FrameLayout flipView = dashboard.binding.knockoutLayout;
                        AnimatorSet toHideView = new AnimatorSet();
                        // Turns the layout edge-on over 120 ms, jumps it to the opposite edge,
                        // then turns it face-on over another 120 ms, for 240 ms in total.
                        toHideView.playSequentially(
                                ObjectAnimator.ofFloat(flipView, "rotationY", 90f).setDuration(120),
                                ObjectAnimator.ofInt(flipView, "visibility", View.VISIBLE)
                                        .setDuration(0),
                                ObjectAnimator
                                        .ofFloat(flipView, "rotationY", -90f)
                                        .setDuration(0),
                                ObjectAnimator.ofInt(flipView, "visibility", View.VISIBLE)
                                        .setDuration(0),
                                ObjectAnimator.ofFloat(flipView, "rotationY", 0f)
                                        .setDuration(120));
                        toHideView.start();
                        // The listener is added right after start. It still receives the end
                        // callback, because the set only finishes 240 ms later.
                        toHideView.addListener(new AnimatorEndDispatcher(dashboard, 0));
                    } else {
                        dashboard.binding.knockoutButton.setImageResource(R.drawable.btn_knockout_endin);
                    }

                    // Any existing countdown or knockout timer is cancelled first, so only the new
                    // knockout timer keeps ticking.
                    if (dashboard.countDownTimer != null) {
                        dashboard.countDownTimer.cancel();
                        dashboard.countDownTimer = null;
                    }

                    if (dashboard.knockoutTimer != null) {
                        dashboard.knockoutTimer.cancel();
                        dashboard.knockoutTimer = null;
                    }

                    // Converts seconds to milliseconds: 90 seconds becomes a 90000 ms timer.
                    dashboard.knockoutTimer = new DashboardCountdownTimer(dashboard, dashboard.knockoutSeconds * 1000, 0);
                    dashboard.knockoutTimer.start();
                } else {
                    dashboard.commonUtils.isKnockoutRunning = false;
                    dashboard.commonUtils.isKnockoutShown = false;
                }
                return;

            case 1 :
                View view = (View) this.target;

                // Show the keyboard through the insets controller when requested, else through the input method manager
                if (this.flag) {
                    WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
                    if (controller != null) {
                        controller.OooO0o0();
                        return;
                    }
                }

                // Reached when flag is false or when the view has no insets controller.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;

            case 2 :
                com.applovin.impl.q1.a listener = (com.applovin.impl.q1.a) this.target;

                com.applovin.impl.q1.a.OooO0o0(listener, this.flag);
                return;

            default :
                com.applovin.impl.rg rg = (com.applovin.impl.rg) this.target;

                com.applovin.impl.rg.OooOO0(rg, this.flag);
                return;
        }
    }
}
