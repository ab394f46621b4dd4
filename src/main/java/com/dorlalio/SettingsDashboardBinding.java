/*
 * An abstract binding base whose constructor receives each view of the settings popup once and
 * keeps it in a final field, so settingsDashborad reads the same view every time.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_settings_dashborad binding: the settings popup's login, logout and merge
 * rows, as settingsDashborad reads them.
 */
public abstract class SettingsDashboardBinding extends ViewDataBinding {
    public final ImageView fbIcon;
    public final ConstraintLayout loginLayout;
    public final TextView fbLoginLabel;
    public final ConstraintLayout closeOption;
    public final TextView logoutLabel;
    public final ImageView mergeImage;
    public final TextView mergeText;

    public SettingsDashboardBinding(Object bindingComponent, View root, ImageView fbIcon, ConstraintLayout loginLayout,
            TextView fbLoginLabel, ConstraintLayout closeOption, TextView logoutLabel, ImageView mergeImage,
            TextView mergeText) {
        // The 0 is ViewDataBinding's count of observed local fields, so no observable data
        // triggers rebinding.
        super(bindingComponent, root, 0);
        this.fbIcon = fbIcon;
        this.loginLayout = loginLayout;
        this.fbLoginLabel = fbLoginLabel;
        this.closeOption = closeOption;
        this.logoutLabel = logoutLabel;
        this.mergeImage = mergeImage;
        this.mergeText = mergeText;
    }
}
