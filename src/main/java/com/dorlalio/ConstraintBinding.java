/*
 * Base data binding class that exposes the root constraint layout as a public field to subclasses
 * and callers.
 */
package com.dorlalio;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Internal base of constraint layout data binding component.
 */
public abstract class ConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public ConstraintBinding(Object caller, View root, ConstraintLayout constraintLayout) {
    // Passes zero tracked local fields to the data binding base.
    super(caller, root, /* localFieldCount= */ 0);
    this.constraintLayout = constraintLayout;
  }
}
