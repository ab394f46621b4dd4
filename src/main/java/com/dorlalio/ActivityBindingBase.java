/*
 * Data-binding base for a layout holding one ConstraintLayout root and seven text views: a title,
 * a subtitle and five value fields. The constructor only stores the views it receives, and a
 * generated subclass supplies them.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView firstValueText;

    public final TextView secondValueText;

    public final TextView thirdValueText;

    public final TextView fourthValueText;

    public final TextView fifthValueText;

    public ActivityBindingBase(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // A local field count of 0 means this binding observes no observable fields of its own, so
        // no field change in it triggers a rebind.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.firstValueText = textView3;
        this.secondValueText = textView4;
        this.thirdValueText = textView5;
        this.fourthValueText = textView6;
        this.fifthValueText = textView7;
    }
}
