package com.dorlalio;

import android.view.View;

/**
 * Callback for one player's profile image in {@link Tournment_UseresDetails}.
 * Both callbacks hide and clear the player's label; {@link #addObserver}
 * also shows the default profile photo.
 */
public final class ProfileImageCallback implements ValueListener {

    public final Tournment_UseresDetails details;
    public final int imageIndex;
    public final int mode;
    public final int position;

    /**
     * @param details   screen that owns the label and image arrays
     * @param position  index into details.userQuestionTexts
     * @param i         index into details.userImages
     * @param mode      branch selector; both branches do the same work
     */
    public ProfileImageCallback(
            final Tournment_UseresDetails details,
            final int position,
            final int i,
            final int mode) {
        this.mode = mode;
        this.details = details;
        this.position = position;
        this.imageIndex = i;
    }

    @Override
    public void addObserver(final ImageLoadState imageLoadState) {
        switch (this.mode) {
            case 0:
                // position and imageIndex index different arrays and may differ; each must be in
                // range for its array or this throws.
                this.details.userQuestionTexts[this.position].setVisibility(View.GONE);
                // The text is cleared as well as hidden, so old text cannot reappear if the label
                // is shown again.
                this.details.userQuestionTexts[this.position].setText("");
                // The load state passed in is not read; any call resets the image to the default
                // photo.
                this.details.userImages[this.imageIndex].setImageResource(R.drawable.photo_profile);
                return;
            default:
                this.details.userQuestionTexts[this.position].setVisibility(View.GONE);
                this.details.userQuestionTexts[this.position].setText("");
                this.details.userImages[this.imageIndex].setImageResource(R.drawable.photo_profile);
                return;
        }
    }

    @Override
    public void onChanged(final Object obj) {
        switch (this.mode) {
            case 0:
                // obj is not read, and the image is left as it is; only the label is hidden and
                // cleared.
                this.details.userQuestionTexts[this.position].setVisibility(View.GONE);
                this.details.userQuestionTexts[this.position].setText("");
                return;
            default:
                this.details.userQuestionTexts[this.position].setVisibility(View.GONE);
                this.details.userQuestionTexts[this.position].setText("");
                return;
        }
    }
}
