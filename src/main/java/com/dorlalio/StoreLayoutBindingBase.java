package com.dorlalio;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import utils.MagicTextView;

/**
 * Base of the adapter_store_new binding. Its views are the LayoutBinding2 fields, which is the
 * type ChipStoreAdapter's BindingViewHolder holds, so the store row binding reaches it as one.
 */
public abstract class StoreLayoutBindingBase extends LayoutBinding2 {

    public StoreLayoutBindingBase(DataBindingComponent bindingComponent, View root, MagicTextView magicText1,
            MagicTextView magicText2, MagicTextView magicText3, MagicTextView magicText4, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, View view2,
            MagicTextView magicText5, MagicTextView magicText6, MagicTextView magicText7, MagicTextView magicText8,
            View view3, MagicTextView magicText9) {
        super(bindingComponent, root, magicText1, magicText2, magicText3, magicText4, imageView1, imageView2,
                imageView3, imageView4, imageView5, view2, magicText5, magicText6, magicText7, magicText8, view3,
                magicText9);
    }
}
