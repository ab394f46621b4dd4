/*
 * Base binding that keeps eight text views, t1 to t8 in order, as final fields for subclasses such
 * as LeaderboardBinding.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;

    public TextBindingBase(Object component, View textView2, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, TextView t8) {
        // textView2 is the layout root handed to ViewDataBinding, with zero observable local
        // fields.
        super(component, textView2, 0);
        this.firstLabel = t1;
        this.secondLabel = t2;
        this.thirdLabel = t3;
        this.fourthLabel = t4;
        this.fifthLabel = t5;
        this.sixthLabel = t6;
        this.seventhLabel = t7;
        this.eighthLabel = t8;
    }
}
