/*
 * Holds two TextView fields, text1 and text2, assigned from the constructor over a ViewDataBinding
 * that tracks 0 observable fields.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRulesTwoBinding extends ViewDataBinding {
  @NonNull public final TextView text1;

  @NonNull public final TextView text2;

  public AbstractRulesTwoBinding(Object _bindingComponent, View _root,
      TextView text1, TextView text2) {
    super(_bindingComponent, _root, 0);
    this.text1 = text1;
    this.text2 = text2;
  }
}
