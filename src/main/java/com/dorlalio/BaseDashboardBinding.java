/*
 * Binding base class for a dashboard layout whose constructor stores each view it receives in a
 * public final field, so code holding the binding uses the views directly instead of searching the
 * hierarchy. The views include a container frame, a root constraint layout, an image and a
 * counting text view alongside many plain text views. No state changes after construction, and
 * passing 0 to the superclass declares no observable local fields.
 */
package com.dorlalio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import utils.CountAnimationTextView;

public abstract class BaseDashboardBinding extends ViewDataBinding {

  public final TextView titleText;

  public final FrameLayout container;

  public final TextView subtitleText;

  public final ImageView imageView;

  /**
   * Kept as CountAnimationTextView rather than TextView so callers need no cast to reach that
   * type.
   */
  public final CountAnimationTextView countText;

  public final TextView valueText;

  public final ConstraintLayout rootLayout;

  public final TextView descriptionText;

  public final TextView footerText;

  public final TextView priceText;

  public final TextView timeText;

  public final TextView statusText;

  public final TextView detailText;

  public final TextView hintText;

  public final TextView amountText;

  public final TextView buttonText;

  /**
   * Sixteen views follow the root in a fixed order; because most are TextView, swapping two
   * arguments still compiles but binds the wrong view to a field.
   */
  public BaseDashboardBinding(Object _bindingComponent, View _root, TextView titleText,
      FrameLayout container, TextView subtitleText, ImageView imageView,
      CountAnimationTextView countText, TextView valueText, ConstraintLayout rootLayout,
      TextView descriptionText, TextView footerText, TextView priceText, TextView timeText,
      TextView statusText, TextView detailText, TextView hintText, TextView amountText,
      TextView buttonText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.countText = countText;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.hintText = hintText;
    this.amountText = amountText;
    this.buttonText = buttonText;
  }

}
