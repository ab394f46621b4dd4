/*
 * Holds the seven text views of the seventh rules page as final fields, which the binding subclass
 * styles. It only stores the views and adds no logic of its own.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the seventh rules page (help7): a title, a subtitle and five rule texts.
 */
public abstract class HelpPage7Binding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public HelpPage7Binding(DataBindingComponent bindingComponent, View root, TextView titleText,
            TextView subtitleText, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText) {
        // The 0 is ViewDataBinding's count of observable local fields, so the base class tracks no
        // fields for this layout.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
