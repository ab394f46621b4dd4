/*
 * Data-binding base for one chips-history row: five text views plus the model they display. The
 * generated implementation fills the views from the model.
 */
package com.dorlalio;

import Model.ChipsHistoryModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChipsHistoryBindingBase extends ViewDataBinding {

    /**
     * The bound row model. It stays null until assigned, and executeBindings reads it.
     */
    public ChipsHistoryModel chipsHistory;

    public final TextView dateText;

    public final TextView chipsInText;

    public final TextView chipsOutText;

    public final TextView balanceText;

    public final TextView statusText;

    public ChipsHistoryBindingBase(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.dateText = textView;
        this.chipsInText = textView2;
        this.chipsOutText = textView3;
        this.balanceText = textView4;
        this.statusText = textView5;
    }
}
