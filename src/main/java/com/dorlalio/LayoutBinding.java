/*
 * Abstract data-binding base that holds two TextViews and a ConstraintLayout, and hands the root
 * view and binding component to ViewDataBinding with 0.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final TextView textView;
    public final ConstraintLayout view;
    public final TextView textView2;

    /**
     * The arguments arrive as text, text, layout, but the fields are stored as textView, view,
     * textView2.
     */
    public LayoutBinding(View root, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.view = constraintLayout;
        this.textView2 = textView2;
    }
}
