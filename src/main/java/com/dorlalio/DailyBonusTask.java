/*
 * Runnable whose mode selects a DailyBonus action. Modes 0 and 1 repost themselves to the UI
 * thread as modes 2 and 3, so they can be started from any thread. Mode 2 attaches the click
 * handler and starts a pulsing animation, mode 3 simulates a spin button click, mode 4 posts a
 * lost-connection message, and any other mode hides the bonus loader if it exists.
 */
package com.dorlalio;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class DailyBonusTask implements Runnable {

    public final int mode;
    public final DailyBonus bonus;

    public DailyBonusTask(DailyBonus bonus, int mode) {
        this.mode = mode;
        this.bonus = bonus;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                bonus.runOnUiThread(new DailyBonusTask(bonus, 2));
                break;
            case 1:
                bonus.runOnUiThread(new DailyBonusTask(bonus, 3));
                break;
            case 2:
                bonus.spinButton.setOnClickListener(bonus);
                View view = bonus.spinButton;
                // Scales from 1.0 to 1.1 around the view's center (relative-to-self pivot at 0.5)
                // over 500 ms, reversing endlessly, so the button pulses.
                Animation animation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1, 0.5F);
                animation.setDuration(500L);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                view.startAnimation(animation);
                break;
            case 3:
                bonus.onClick(bonus.spinButton);
                break;
            case 4:
                DailyBonus bonus = this.bonus;
                String message = bonus.getResources().getString(R.string.Re_establishing_lost_connection);
                bonus.runOnUiThread(new com.facebook.OooOoo(28, bonus, message));
                break;
            default:
                if (this.bonus.bonusLoader != null) {
                    this.bonus.bonusLoader.hide();
                }
                break;
        }
    }
}
