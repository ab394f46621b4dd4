/*
 * Binding base with five final TextView fields, text1 to text5, each filled once from the
 * constructor argument in the same position. It passes a local field count of 0 to
 * ViewDataBinding, so it watches no observable fields.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRulesFiveBinding extends ViewDataBinding {
  @NonNull public final TextView text1;

  @NonNull public final TextView text2;

  @NonNull public final TextView text3;

  @NonNull public final TextView text4;

  @NonNull public final TextView text5;

  public AbstractRulesFiveBinding(Object _bindingComponent, View _root,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5) {
    super(_bindingComponent, _root, 0);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }
}
