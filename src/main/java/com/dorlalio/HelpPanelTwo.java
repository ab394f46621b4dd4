package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the first rules page (help1): its four text views, given their typeface by the subclass.
 */
public abstract class HelpPanelTwo extends ViewDataBinding {
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;

    public HelpPanelTwo(DataBindingComponent bindingComponent, View root, TextView text1, TextView text2,
            TextView text3, TextView text4) {
        super(bindingComponent, root, 0);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
