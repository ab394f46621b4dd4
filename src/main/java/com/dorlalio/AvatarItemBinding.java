package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

/**
 * Views of one VIP-store avatar cell: the image with the placeholder shown while it loads, the
 * price or status text with its icon, and the hours left.
 */
public abstract class AvatarItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final ImageView placeholder;
    public final ImageView statusIcon;
    public final ConstraintLayout rootLayout;
    public final MagicTextView statusText;
    public final MagicTextView hoursText;

    public AvatarItemBinding(DataBindingComponent bindingComponent, View root, View priceBackground,
            ImageView image, ImageView placeholder, ImageView statusIcon, ConstraintLayout rootLayout,
            MagicTextView statusText, MagicTextView hoursText) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.placeholder = placeholder;
        this.statusIcon = statusIcon;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.hoursText = hoursText;
    }
}
