/*
 * Data-binding holder for a list-item layout that keeps final references to its text views, icon,
 * root ConstraintLayout and three plain views, so code can reach them without a view lookup.
 * Subclasses supply the binding logic itself.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

public abstract  class ListItemBinding extends ViewDataBinding {

  public final View badgeView;
    public final MagicTextView detailText;

    public final View dividerView;

    public final MagicTextView footerText;

    public final ImageView iconImage;

    public final MagicTextView priceText;

    public final ConstraintLayout rootLayout;

    public final View overlayView;

    public final MagicTextView statusText;

    public final MagicTextView subtitleText;

    public final MagicTextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations and each is stored by
     * name, so callers must follow this parameter order, with badgeView second to last and
     * overlayView last.
     */
    public ListItemBinding(Object _bindingComponent, View _root, MagicTextView detailText,
        MagicTextView footerText, MagicTextView priceText, MagicTextView statusText,
        ImageView iconImage, ConstraintLayout rootLayout, MagicTextView subtitleText, MagicTextView titleText,
        View dividerView, View badgeView, View overlayView) {
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.badgeView = badgeView;
        this.detailText = detailText;
        this.dividerView = dividerView;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.overlayView = overlayView;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
