/*
 * Starts an endlessly repeating scale animation on one view. The scale ranges and duration are
 * captured at construction, so whoever runs this Runnable can start the animation later.
 */
package com.dorlalio;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class ScaleAnimRunnable implements Runnable {
    public final float fromX;
    public final float toX;
    public final float fromY;
    public final float toY;
    public final int duration;
    public final View view;

    public ScaleAnimRunnable(float fromX, float toX, float fromY, float toY, int duration, View view) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.duration = duration;
        this.view = view;
    }

    @Override
    public final void run() {
        Handler handler = Dashboard.handler;
        // Pulse around the view's center, reversing forever
        Animation anim = new ScaleAnimation(fromX, toX, fromY, toY, 1, 0.5f, 1, 0.5f);
        anim.setDuration(duration);
        // Mode 2 is REVERSE and count -1 is INFINITE, so each pass of duration ms alternates
        // direction.
        anim.setRepeatMode(2);
        anim.setRepeatCount(-1);
        view.startAnimation(anim);
    }
}
