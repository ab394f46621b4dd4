/*
 * Builds a new ObjectAnimator on the target's scrollX each time start runs, using the duration as
 * it is at that moment, and registers itself as the animator's listener. When the animation ends
 * it passes the end on to whatever listeners the list then holds.
 */
package com.dorlalio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;

/**
 * Scrolls a horizontal scroll view through the given x positions over duration ms; the listeners,
 * also ones added after start, hear the end.
 */
public final class ScrollAnimator extends AnimatorListenerAdapter {
    public final View target;
    public final int[] values;
    /**
     * Read only when start builds the animator, so a change must come before start.
     */
    public long duration = 300L;
    /**
     * Null until a caller sets it, and null means the end goes unheard; the list is read only at
     * the end, so listeners added after start are still called.
     */
    public ArrayList<Animator.AnimatorListener> listeners;

    ScrollAnimator(View target, int[] values) {
        this.target = target;
        this.values = values;
    }

    public static ScrollAnimator create(View target, int[] values) {
        return new ScrollAnimator(target, values);
    }

    public void start() {
        // ofInt steps through every value in order, e.g. {0, 200, 0} scrolls 200 px right and back
        // again.
        ObjectAnimator animator = ObjectAnimator.ofInt(target, "scrollX", values);
        animator.setDuration(duration);
        // Listening through this object instead of adding the listeners directly lets the list
        // change until the animation ends.
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (listeners != null) {
            for (Animator.AnimatorListener listener : listeners) {
                listener.onAnimationEnd(animation);
            }
        }
    }
}
