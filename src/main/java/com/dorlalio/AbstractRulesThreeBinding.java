/*
 * Holds three final TextView fields for a ViewDataBinding subclass, set from the constructor
 * arguments in order. The 0 passed up means no observable fields are watched.
 */
package com.dorlalio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRulesThreeBinding extends ViewDataBinding {
  @NonNull public final TextView text1;

  @NonNull public final TextView text2;

  @NonNull public final TextView text3;

  public AbstractRulesThreeBinding(Object _bindingComponent, View _root,
      TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, 0);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
