/*
 * Reacts to an animation on one ImageView according to its mode. Mode 0 makes the view visible
 * when the animation starts. Any other mode sets the dot drawable as the background at start and
 * does nothing at the end.
 */
package com.dorlalio;

import android.view.View;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class DashboardFadeListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ImageView view;

    public DashboardFadeListener(ImageView view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        if (this.mode != 0) {
            this.view.setBackgroundResource(R.drawable.dot);
        } else {
            super.onAnimationStart(animation, isReverse);
            // Setting VISIBLE at the start, not the end, lets the view be seen for the whole
            // animation.
            this.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        if (this.mode == 0) {
            super.onAnimationEnd(animation, isReverse);
        }
    }

    private void animateOut(Animator animation, boolean b) {
    }
}
