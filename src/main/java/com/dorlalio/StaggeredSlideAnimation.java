/*
 * Slides one image in a row sideways while pulsing its size, delaying each image's start by its
 * index so the row moves one after another. The translate runs for 700 ms. A 350 ms grow to 1.2x
 * around the view's center runs alongside it, followed by a 350 ms shrink that ends at normal
 * size. The end is reported to an AnimationEndHandler.
 */
package com.dorlalio;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public final class StaggeredSlideAnimation implements Runnable {
    public final int targetX;
    public final int startX;
    public final int index;
    public final ImageView[] views;
    public final PlayingActivity activity;

    public StaggeredSlideAnimation(PlayingActivity activity, int targetX, int startX, int index, ImageView[] views) {
        this.activity = activity;
        this.targetX = targetX;
        this.startX = startX;
        this.index = index;
        this.views = views;
    }

    @Override
    public final void run() {
        // The slide is relative to the current position; for example, targetX 400 and startX 100
        // slide the view 300 px right.
        Animation translateAnim = new TranslateAnimation(0, targetX - startX, 0, 0);
        translateAnim.setDuration(700);
        translateAnim.setFillAfter(true);

        ScaleAnimation scaleY = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleY.setFillAfter(true);
        scaleY.setDuration(350);

        // Scales in a set multiply, so this one undoes the 1.2x of scaleY once that has ended.
        ScaleAnimation scaleOut = new ScaleAnimation(1.0f, 1.0f / 1.2f, 1.0f, 1.0f / 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleOut.setFillAfter(true);
        scaleOut.setDuration(350);
        scaleOut.setStartOffset(350);

        // Passing true makes all three parts share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleY);
        animationSet.addAnimation(translateAnim);
        // Fill-after keeps the end state on screen, but as a view animation it doesn't change the
        // view's layout position.
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);
        animationSet.addAnimation(scaleOut);
        // For example, index 2 starts 600 ms after the animation is started.
        animationSet.setStartOffset(index * 300);
        animationSet.setAnimationListener(new AnimationEndHandler(this, 5));

        views[index].startAnimation(animationSet);
    }
}
