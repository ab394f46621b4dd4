/*
 * Base binding for a layout with a title, a root ConstraintLayout and four text labels, keeping
 * each view in a final field for subclasses such as HelpBinding.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
    public final TextView firstLabel;
    public final ConstraintLayout rootLayout;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView titleView;

    public ContentBindingBase(Object component, View textView3, TextView textView4, ConstraintLayout root, TextView l1, TextView l2, TextView l3, TextView l4) {
        // textView3 is the layout root handed to ViewDataBinding, with zero observable local
        // fields.
        super(component, textView3, 0);
        this.titleView = textView4;
        this.rootLayout = root;
        this.firstLabel = l1;
        this.secondLabel = l2;
        this.thirdLabel = l3;
        this.fourthLabel = l4;
    }
}
