package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Base of the activity_help binding: the one-text, constraint-root binding under the field name
 * HelpPageBinding reads for its title.
 */
public abstract class HelpPageBindingBase extends ConstraintTextBinding {
    public final TextView titleText;

    public HelpPageBindingBase(View root, TextView titleText, ConstraintLayout rootLayout, DataBindingComponent bindingComponent) {
        super(root, titleText, rootLayout, bindingComponent);
        this.titleText = titleText;
    }
}
