/*
 * Wraps an animation of the lobby's ad pager in a ViewPager2 fake drag. The drag begins when the
 * animator starts, and the sign of offsets[0] flips on every repeat. At the end the drag is closed
 * and auto-scroll is rescheduled when adScrollState is not 0.
 */
package com.dorlalio;

import android.animation.Animator;

public final class ShakeAnimatorListener implements Animator.AnimatorListener {
    public final float[] offsets;
    public final Dashboard dashboard;

    public ShakeAnimatorListener(final Dashboard dashboard, final float[] offsets) {
        this.dashboard = dashboard;
        this.offsets = offsets;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        this.dashboard.adPager.beginFakeDrag();
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final Dashboard dashboard = this.dashboard;
        if (!dashboard.isDestroyed() && !dashboard.isFinishing()) {
            dashboard.adPager.endFakeDrag();
            if (dashboard.adScrollState != 0) {
                dashboard.scheduleAdAutoScroll();
            }
        }
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        final float[] offsets = this.offsets;
        final int n = 0;
        // The array is held by reference, so any code using the same array sees the flipped sign.
        offsets[n] = -offsets[n];
    }
}
