/*
 * Reacts to the end of a tutorial animation according to the step it was built with. Step 1 hands
 * off to the tutorial's dot-animation scheduler. Step 2 clears the tutorial's handler, starts an
 * endlessly bouncing arrow, disables the knock image and posts a follow-up task 3 seconds later.
 * Other steps do nothing.
 */
package com.dorlalio;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class TutorialAnimationListener implements Animation.AnimationListener {
    public final New_tutorial tutorial;
    public final int step;

    public TutorialAnimationListener(New_tutorial tutorial, int step) {
        this.tutorial = tutorial;
        this.step = step;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        New_tutorial tutorial = this.tutorial;
        
        if (step == 1) {
            tutorial.scheduleDotAnim(1);
        } else if (step == 2) {
            Handler handler = tutorial.animHandler8;
            if (handler != null) {
                // Drops every queued callback and message so earlier delayed steps do not run
                // alongside this one.
                handler.removeCallbacksAndMessages(null);
            }

            int oldY = tutorial.scaleHeight(110);
            int oldX = tutorial.scaleWidth(20);
            int moveY = tutorial.scaleHeight(120);
            int moveX = tutorial.scaleWidth(20);

            // Both x values come from scaleWidth(20), so the x delta is zero and the arrow moves
            // only vertically, by scaleHeight(120) minus scaleHeight(110).
            Animation arrowAnim = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, 
                Animation.ABSOLUTE, moveX - oldX, Animation.ABSOLUTE, 0.0f, 
                Animation.ABSOLUTE, moveY - oldY);
            // Infinite reverse repeat makes the arrow bob down and back every 500 ms until its
            // animation is cleared.
            arrowAnim.setRepeatCount(Animation.INFINITE);
            arrowAnim.setRepeatMode(Animation.REVERSE);
            arrowAnim.setDuration(500);
            tutorial.arrowImage.setVisibility(View.VISIBLE);
            tutorial.arrowImage.startAnimation(arrowAnim);
            tutorial.knockImage.setBackgroundResource(R.drawable.knock_disable);
            // Queues the next tutorial task, with index 5, on the same handler after 3000 ms.
            handler.postDelayed(new DelayedTutorialRunnable(tutorial, 5), 3000L);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
