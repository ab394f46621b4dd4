/*
 * Runs one of three knockout-screen steps, chosen by index. Indexes 0 and 1 post SwitchRunnable
 * cases 22 and 23 to the UI thread. Any other index slides the previous level's avatar onto the
 * current level's avatar, and a type-0 KnockOutAnimationListener completes the swap when the slide
 * ends. It also restarts the mode's shared timer with a KnockOutModeTask for the previous level.
 */
package com.dorlalio;

import android.view.animation.TranslateAnimation;

import java.util.Timer;

public final class SlideAnimationRunner implements Runnable {
    public final int index;
    public final KnockOutMode mode;

    public SlideAnimationRunner(KnockOutMode mode, int i) {
        index = i;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                mode.runOnUiThread(new SwitchRunnable(this, 22));
                return;
            case 1:
                mode.runOnUiThread(new SwitchRunnable(this, 23));
                return;
            default:
                int[] iArr = new int[2];
                int[] iArr2 = new int[2];
                mode.userAvatars[mode.currentLevel - 1].getLocationOnScreen(iArr);
                mode.userAvatars[mode.currentLevel].getLocationOnScreen(iArr2);
                // The offsets are screen-coordinate differences between the two avatars. For
                // example, moving from (100, 400) to (100, 250) animates by 0 on x and -150 on y.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, iArr2[0] - iArr[0], 0.0f, iArr2[1] - iArr[1]);
                // Without fill-after, the view snaps back to its start when the animation ends;
                // the end listener then hides it and shows the target avatar instead.
                translateAnimation.setFillAfter(false);
                translateAnimation.setDuration(mode.resultDelayMs);
                translateAnimation.setAnimationListener(new KnockOutAnimationListener(mode, 0));
                mode.userAvatars[mode.currentLevel - 1].startAnimation(translateAnimation);
                int previousLevel = mode.currentLevel - 1;
                Timer levelTimer = mode.timer;
                // Any running timer is cancelled and dropped first, so only one task ticks through
                // mode.timer at a time.
                if (levelTimer != null) {
                    levelTimer.cancel();
                    mode.timer = null;
                }
                mode.timer = new Timer();
                // The task runs with no initial delay and a 1 ms period, until the timer is
                // cancelled.
                mode.timer.scheduleAtFixedRate(new KnockOutModeTask(mode, previousLevel), 0L, 1L);
                return;
        }
    }
}
