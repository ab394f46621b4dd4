package com.dorlalio;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

/**
 * Image load callback for the spinner screen (spinner arrow, spin button, spinner image).
 * Once all three assets have loaded, it makes the spinner UI visible and starts
 * the button pulse animation.
 */
public final class SpinnerImageCallback implements ValueListener {

    /** Reference to the owning Activity_Spinner. */
    public final Activity_Spinner spinner;

    /** The ImageView into which the image is loaded. */
    public final ImageView imageView;

    /** Tag identifying which asset was loaded: "SpinnerArrow", "SpinnerButton", or "SpinnerImage". */
    public final String viewTag;

    public SpinnerImageCallback(Activity_Spinner spinner, ImageView imageView, String viewTag) {
        this.spinner = spinner;
        this.imageView = imageView;
        this.viewTag = viewTag;
    }

    @Override
    public final void onChanged(Object data) {
        Drawable drawable = (Drawable) data;

        Handler handler = Activity_Spinner.uiHandler;

        // Determine which asset finished loading based on the viewTag
        if (viewTag.equalsIgnoreCase("SpinnerArrow")) {
            // Each known tag sets one flag: arrow sets isSpinning, button sets isSpinDone, image
            // sets isBusy. Any other tag sets none.
            spinner.isSpinning = true;
        } else if (viewTag.equalsIgnoreCase("SpinnerButton")) {
            spinner.isSpinDone = true;
        } else if (viewTag.equalsIgnoreCase("SpinnerImage")) {
            spinner.isBusy = true;
        }

        // If all three assets are loaded, dismiss the presenter,
        // show the spinner UI, and start the button pulse animation
        if (spinner.isSpinDone && spinner.isSpinning && spinner.isBusy) {
            // Once all three flags are true, every later callback runs this block again: a
            // non-null presenter is dismissed again and another pulse is posted.
            if (spinner.presenter != null) {
                spinner.presenter.dismiss();
            }
            spinner.spinnerImage.setVisibility(View.VISIBLE);
            spinner.pointerImage.setVisibility(View.VISIBLE);
            spinner.spinButton.setVisibility(View.VISIBLE);
            ImageView btnView = spinner.spinButton;
            // The pulse starts 1 s after the reveal. Handler() binds to the calling thread's
            // Looper.
            new Handler().postDelayed(new PulseAnimationRunnable(btnView, 1), 1000L);
        }

        // Set the loaded drawable as the background of this ImageView
        imageView.setBackground(drawable);
    }

    /**
     * Registering an observer only hides the image view; the observer itself is not kept.
     */
    @Override
    public final void addObserver(ImageLoadState observer) {
        // Hide the image view
        imageView.setVisibility(View.GONE);
    }
}
