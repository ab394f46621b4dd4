/*
 * Holds typed references to the views of a profile card layout, passed in once through the
 * constructor and kept in final fields on top of the data-binding base class.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import utils.CircularImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public final ImageView badgeImage;
    public final TextView amountView;
    public final LinearLayout infoLayout;
    public final LinearLayout backgroundView;
    public static final int INITIAL_STATE = 0;
    public final CircularImageView avatarView;
    public final TextView nameView;
    public final LinearLayout highlightView;
    public final TextView rankView;
    public final TextView scoreView;

    /**
     * The constructor's parameters come in a different order from the field declarations; each
     * argument is assigned to the field of the same name.
     */
    public ProfileCardBinding(Object bindingComponent, View root, TextView scoreView, ImageView badgeImage, LinearLayout highlightView, LinearLayout infoLayout, LinearLayout backgroundView, TextView nameView, TextView rankView, CircularImageView avatarView, TextView amountView) {
        // Passes zero to ViewDataBinding as the count of observed local fields, so this binding
        // tracks no observable data.
        super(bindingComponent, root, 0);
        this.scoreView = scoreView;
        this.badgeImage = badgeImage;
        this.highlightView = highlightView;
        this.infoLayout = infoLayout;
        this.backgroundView = backgroundView;
        this.nameView = nameView;
        this.rankView = rankView;
        this.avatarView = avatarView;
        this.amountView = amountView;
    }
}
