/*
 * Runnable that attaches two listeners to a stored ValueAnimator and then starts it. The bonus,
 * index and points fields are not read here; both listeners are handed this runnable instead.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class AnimationStarter implements Runnable {
    public final DailyBonus bonus;
    public final ValueAnimator animator;
    public final PointF[] points;
    public final int index;

    public AnimationStarter(DailyBonus bonus, ValueAnimator animator, int index, PointF[] points) {
        this.bonus = bonus;
        this.animator = animator;
        this.index = index;
        this.points = points;
    }

    @Override
    public final void run() {
        AnimationStarter runnable = this;
        MultiAnimatorListener listener = new MultiAnimatorListener(runnable, 2);
        runnable.animator.addListener(listener);
        ValueAnimator animator = runnable.animator;
        AnimatedUpdateListener updateListener = new AnimatedUpdateListener(runnable, 3);
        animator.addUpdateListener(updateListener);
        // Listeners are added before start so the start event and the first update reach them.
        runnable.animator.start();
    }
}
