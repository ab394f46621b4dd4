/*
 * Data-binding base that stores a layout's TextView and root ConstraintLayout; the super call
 * passes the binding component, the root view and zero local binding fields.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    public final TextView textView;
    public final ConstraintLayout rootLayout;

    public ConstraintTextBinding(View view, TextView textView, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.textView = textView;
        this.rootLayout = constraintLayout;
    }
}
