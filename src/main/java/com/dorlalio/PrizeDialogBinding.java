/*
 * Data-binding holder for a prize dialog that only stores the views handed to its constructor;
 * passing 0 to ViewDataBinding declares no observable local fields, so nothing here reacts to data
 * changes.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

public abstract class PrizeDialogBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final ImageView layoutBg;
    public final MagicTextView txtChips1;
    public final TextView txtChips3;
    public final TextView txtChips4;
    public final MagicTextView txtInfo;
    public final MagicTextView txtPrize;
    public final MagicTextView txtRank1;
    public final MagicTextView txtRank2;
    public final TextView txtRank3;
    public final TextView txtRank4;
    public final TextView txtRank5;

    /**
     * The five MagicTextViews go to info, prize, rank 1, chips 1 and rank 2; the five TextViews go
     * to rank 3, chips 3, rank 4, chips 4 and rank 5.
     */
    public PrizeDialogBinding(Object obj, View view, ImageView imageView, MagicTextView magicTextView, MagicTextView magicTextView2, MagicTextView magicTextView3, MagicTextView magicTextView4, MagicTextView magicTextView5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.layoutBg = imageView;
        this.txtInfo = magicTextView;
        this.txtPrize = magicTextView2;
        this.txtRank1 = magicTextView3;
        this.txtChips1 = magicTextView4;
        this.txtRank2 = magicTextView5;
        this.txtRank3 = textView;
        this.txtChips3 = textView2;
        this.txtRank4 = textView3;
        this.txtChips4 = textView4;
        this.txtRank5 = textView5;
    }
}
