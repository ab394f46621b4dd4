package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Animation listener for one chip of the chip flight animation in the spinner activity.
 */
public final class SpinnerAnimationListener implements Animation.AnimationListener {

    /** The Activity_Spinner that owns this listener. */
    public final Activity_Spinner spinner;

    /** Index of the chip animation this listener is attached to. */
    public final int index;

    /** First text passed to showMessage. */
    public final String firstText;

    /** Second text passed to showMessage. */
    public final String secondText;

    public SpinnerAnimationListener(Activity_Spinner spinner, int index, String firstText, String secondText) {
        this.spinner = spinner;
        this.index = index;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * All chips run for 700 ms and the highest index has the largest start offset, so it ends
     * last. Only that chip's listener does the finishing work.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        // Hide this chip image
        spinner.chipImages[index].setVisibility(View.GONE);

        // Only the last chip animation finishes the sequence
        if (index < spinner.chipImages.length - 1) {
            return;
        }

        // Last chip done -- recreate all chip images with the coin icon
        ViewGroup lowerLayout = spinner.lowerLayout;
        // Fresh, hidden images replace the old ones. Because they are non-null, the next
        // SpinnerStartTask run skips creating images and only adds these and sets their art.
        for (int i = 0; i < spinner.chipImages.length; i++) {
            spinner.chipImages[i] = new ImageView(spinner);
            spinner.chipImages[i].setImageResource(R.drawable.coinicon);
            lowerLayout.removeView(spinner.chipImages[i]);
            spinner.chipImages[i].setVisibility(View.GONE);
        }

        // Show the result message with both text parameters
        Activity_Spinner.showMessage(spinner, firstText, secondText);

        // Update spinner labels
        spinner.updateLabels();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Each chip stays GONE until its own offset elapses, so the chips appear one after another.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        // Make this chip image visible
        spinner.chipImages[index].setVisibility(View.VISIBLE);
    }
}
