package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

/**
 * Views of one VIP-store card cell (vip_store_cards_items): the framed card image with the
 * placeholder shown while it loads, the price or status text with its icon, and the hours left.
 */
public abstract class CardItemBindingBase extends ViewDataBinding {
    public final ImageView cardBody;
    public final ImageView image;
    public final ImageView placeholder;
    public final ImageView statusIcon;
    public final ConstraintLayout rootLayout;
    public final MagicTextView statusText;
    public final MagicTextView hoursText;

    public CardItemBindingBase(Object bindingComponent, View root, View priceBackground, ImageView cardBody,
            ImageView image, ImageView placeholder, ImageView statusIcon, ConstraintLayout rootLayout,
            MagicTextView statusText, MagicTextView hoursText) {
        super(bindingComponent, root, 0);
        this.cardBody = cardBody;
        this.image = image;
        this.placeholder = placeholder;
        this.statusIcon = statusIcon;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.hoursText = hoursText;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data: CardAdapter sets every view itself.
    }
}
