/*
 * Starts one magic box chip animation. It attaches a mode 0 MultiAnimatorListener and a mode 0
 * update listener, both of which read this object's box, index, price and points, and then starts
 * the animator.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class BoxAnimationStarter implements Runnable {

    public final Activity_MagicBox box;

    public final int index;

    public final PointF[] points;

    public final long price;

    public final ValueAnimator animator;

    public BoxAnimationStarter(Activity_MagicBox magicBox, ValueAnimator animator, int i, long j, PointF[] pointArr) {
        this.box = magicBox;
        this.animator = animator;
        this.index = i;
        this.price = j;
        this.points = pointArr;
    }

    @Override
    public final void run() {
        MultiAnimatorListener magicAnimatorListener = new MultiAnimatorListener(this, 0);
        ValueAnimator valueAnimator = this.animator;
        // The listeners are attached before start() so that the start callback, which reveals the
        // chip, is not missed.
        valueAnimator.addListener(magicAnimatorListener);
        valueAnimator.addUpdateListener(new AnimatedUpdateListener(this, 0));
        valueAnimator.start();
    }
}
