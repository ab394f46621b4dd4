/*
 * Animator listener that sets a clear-text delegate's end-icon visibility at one edge of an
 * animation, picked by a type code fixed at construction. Type 0 makes the icon visible when the
 * animation starts, so the fade-in runs on a visible view. Type 1 hides it only when the animation
 * ends, so the fade-out plays out fully first. Every other pairing of type and callback falls
 * through to the adapter's empty default.
 */
package com.dorlalio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ActionAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final ClearTextEndIconDelegate delegate;

    public ActionAnimatorListener(ClearTextEndIconDelegate clearTextEndIconDelegate, int i) {
        this.type = i;
        this.delegate = clearTextEndIconDelegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 1:
                this.delegate.endLayout.setEndIconVisible(false);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                this.delegate.endLayout.setEndIconVisible(true);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
