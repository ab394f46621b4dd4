/*
 * Abstract data-binding class for an item layout that exposes nine of its views as final fields: a
 * container, a separator, an icon, title and subtitle text views, and four side image views.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

public abstract class ItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final View separator;

    public final ImageView icon;

    public final MagicTextView titleText;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final ImageView imageTop;

    public final ImageView imageBottom;

    public final MagicTextView subtitleText;

    /**
     * Arguments come in a different order from the fields: view2 is the separator, the first
     * ImageView the icon, and the next four ImageViews left, right, top and bottom.
     */
    public ItemBinding(Object obj, View view, View view2, ImageView imageView, ConstraintLayout constraintLayout, MagicTextView magicTextView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, MagicTextView magicTextView2) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.separator = view2;
        this.icon = imageView;
        this.container = constraintLayout;
        this.titleText = magicTextView;
        this.imageLeft = imageView2;
        this.imageRight = imageView3;
        this.imageTop = imageView4;
        this.imageBottom = imageView5;
        this.subtitleText = magicTextView2;
    }
}
