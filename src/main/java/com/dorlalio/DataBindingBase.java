package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * SettingsPopupBinding's base: the settings views in id order (fb_image1, fb_main, fb_stext1,
 * g_main, g_stext1, merge_image1, merge_stext1, setting_popup), with the merge label and the root
 * under the names SettingsPopupBinding uses.
 */
public abstract class DataBindingBase extends SettingsDashboardBinding {
    public final TextView subtitleView;
    public final ConstraintLayout imageLayout;

    public DataBindingBase(DataBindingComponent bindingComponent, View root, ImageView fbImage, ConstraintLayout fbMain,
            TextView fbText, ConstraintLayout gMain, TextView gText, ImageView mergeImage, TextView mergeText,
            ConstraintLayout settingPopup) {
        super(bindingComponent, root, fbImage, fbMain, fbText, gMain, gText, mergeImage, mergeText);
        this.subtitleView = mergeText;
        this.imageLayout = settingPopup;
    }
}
