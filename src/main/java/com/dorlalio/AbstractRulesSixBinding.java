/*
 * Binding base for six TextViews, text1 to text6, each stored from the matching constructor
 * argument and final afterwards. The superclass is told there are 0 local observable fields, so
 * view updates come only from invalidation in subclasses.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRulesSixBinding extends ViewDataBinding {
  @NonNull public final TextView text1;

  @NonNull public final TextView text2;

  @NonNull public final TextView text3;

  @NonNull public final TextView text4;

  @NonNull public final TextView text5;

  @NonNull public final TextView text6;

  public AbstractRulesSixBinding(Object _bindingComponent, View _root,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5,
      TextView text6) {
    super(_bindingComponent, _root, 0);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }
}
