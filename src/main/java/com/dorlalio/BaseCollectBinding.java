/*
 * Binding base class that keeps the icon, action button and title views given to its constructor
 * in public final fields, so code holding the binding reaches them without lookups.
 */
package com.dorlalio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCollectBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final ImageView iconView;

  public final Button actionButton;

  public final TextView titleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public BaseCollectBinding(Object _bindingComponent, View _root, ImageView iconView,
      Button actionButton, TextView titleView) {
    // The third superclass argument is the count of observable local fields, zero here to match
    // LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.titleView = titleView;
  }

 }
