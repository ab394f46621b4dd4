/*
 * Holds fixed scale values for a pulse on one image view, and when run it posts a
 * ScaleAnimRunnable built from them to the dashboard's UI thread, so it can be scheduled from any
 * thread.
 */
package com.dorlalio;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public final class ScalePulseTask implements Runnable {
    public final Dashboard dashboard;
    public final float scaleFromX;
    public final float scaleToX;
    public final float scaleFromY;
    public final float scaleToY;
    public final int duration;
    public final View view;

    /**
     * Every instance uses the same values: scale from 0.9 to 1.1 on both axes, with duration 500.
     */
    public ScalePulseTask(Dashboard activity, ImageView targetImageView) {
        this.dashboard = activity;
        this.scaleFromX = 0.9f;
        this.scaleToX = 1.1f;
        this.scaleFromY = 0.9f;
        this.scaleToY = 1.1f;
        this.duration = 500;
        this.view = targetImageView;
    }

    @Override
    public final void run() {
        Activity activity = this.dashboard;
        ScaleAnimRunnable animatorTask = new ScaleAnimRunnable(
                this.scaleFromX,
                this.scaleToX,
                this.scaleFromY,
                this.scaleToY,
                this.duration,
                this.view
        );
        activity.runOnUiThread(animatorTask);
    }
}
