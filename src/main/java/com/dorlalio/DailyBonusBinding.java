package com.dorlalio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the daily_bonus binding: the frame DailyBonus fills with flying chips and the title image
 * its collect animation aims at.
 */
public abstract class DailyBonusBinding extends ViewDataBinding {
    public final FrameLayout spinnerLayoutHolder;
    public final ImageView titleImage;

    public DailyBonusBinding(Object bindingComponent, View root, FrameLayout spinnerLayoutHolder, ImageView titleImage) {
        super(bindingComponent, root, 0);
        this.spinnerLayoutHolder = spinnerLayoutHolder;
        this.titleImage = titleImage;
    }
}
