/*
 * Marks one dot of a row with the dot drawable when its animation starts; the end callback does
 * nothing.
 */
package com.dorlalio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class DotAnimatorListener extends AnimatorListenerAdapter {
    public final ImageView[] dots;
    public final int index;

    public DotAnimatorListener(ImageView[] dots, int index) {
        this.dots = dots;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        // index must lie within dots.
        this.dots[this.index].setBackgroundResource(R.drawable.dot);
    }
}
