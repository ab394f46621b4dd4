package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import utils.CircularImageView;

/**
 * Holds the views of one card layout; the subclass fills in the bindings.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView badgeView;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public static final int INITIAL_STATE = 0;
    public final CircularImageView imageView;
    public final TextView nameView;
    public final LinearLayout rowLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Views are passed in already found; the constructor only stores them, and the 0 is the count
     * of observed fields, matching INITIAL_STATE.
     */
    public ProfileCardBinding(Object bindingComponent, View root, TextView titleView, ImageView avatarView, LinearLayout rowLayout, LinearLayout contentLayout, LinearLayout footerLayout, TextView nameView, TextView subtitleView, CircularImageView imageView, TextView badgeView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.rowLayout = rowLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.badgeView = badgeView;
    }
}
