/*
 * Overrides only onAnimationEnd and passes it to AnimatorListenerAdapter, whose callbacks are all
 * empty.
 */
package com.dorlalio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndAdapter extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
