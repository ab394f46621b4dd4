/*
 * Holds the VIP store layout's eight view references as final fields set once by the constructor.
 * The constructor stores each parameter in the field of the same name and declares zero observable
 * fields to ViewDataBinding.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import utils.MagicTextView;

public abstract class VipStoreBindingBase extends ViewDataBinding
{
    public final MagicTextView chipsButton;
    public final ImageButton closeButton;
    public final ConstraintLayout contentLayout;
    public final RecyclerView vipStoreList;
    public final TextView titleText;
    public final MagicTextView avatarStoreText;
    public final MagicTextView cardStoreText;
    public final MagicTextView themeStoreText;


    /**
     * Parameters map to fields by name, so arguments must follow this signature: chipsButton,
     * closeButton, contentLayout, vipStoreList, titleText, then the avatar, card and theme store
     * labels.
     */
    public VipStoreBindingBase(final Object o, final View view, final MagicTextView chipsButton, final ImageButton closeButton, final ConstraintLayout contentLayout, final RecyclerView vipStoreList, final TextView titleText, final MagicTextView avatarStoreText, final MagicTextView cardStoreText, final MagicTextView themeStoreText)
    {
        // Zero observable fields, so no observable data ever marks this binding dirty; the
        // subclass's forceRebind is its way to request a pass.
        super(o, view, 0);
        this.chipsButton = chipsButton;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.vipStoreList = vipStoreList;
        this.titleText = titleText;
        this.avatarStoreText = avatarStoreText;
        this.cardStoreText = cardStoreText;
        this.themeStoreText = themeStoreText;
    }
}
