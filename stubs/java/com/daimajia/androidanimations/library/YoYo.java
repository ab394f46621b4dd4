// Stand-in for com.daimajia.androidanimations.library.YoYo (AndroidViewAnimations, an AAR).
package com.daimajia.androidanimations.library;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Plays a named view animation: {@code YoYo.with(Techniques.Tada).duration(300).playOn(view)}. */
public final class YoYo {
    private YoYo() {
    }

    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    /** Collects the settings of one animation. */
    public static final class AnimationComposer {
        private final Techniques technique;
        private long duration = 1000;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        public AnimationComposer duration(long millis) {
            duration = millis;
            return this;
        }

        /** Starts the animation on the view. */
        public void playOn(View target) {
            // The library's playOn returns a handle that can stop the animation; this one returns
            // nothing, so a started animation cannot be cancelled through YoYo.
            float[] scale = {1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f};
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(target, "scaleX", scale),
                    ObjectAnimator.ofFloat(target, "scaleY", scale),
                    ObjectAnimator.ofFloat(target, "rotation", 0, -3, -3, 3, -3, 3, -3, 3, -3, 0));
            set.setDuration(duration);
            set.start();
        }
    }
}
