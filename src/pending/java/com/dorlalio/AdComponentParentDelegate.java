/*
 * Implements AdComponentViewParentApi by forwarding every call to a static accessor on
 * AdComponentFrameLayout, passing the wrapped layout first and the call's own arguments after it.
 * It keeps no state beyond that layout, so adding children, measuring, attaching and detaching,
 * and focus and visibility handling all do whatever those accessors do for that layout.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

public final class AdComponentParentDelegate implements AdComponentViewParentApi {
   /**
    * The single target of every forwarded call, fixed at construction.
    */
   public final AdComponentFrameLayout layout;

   public AdComponentParentDelegate(AdComponentFrameLayout layout) {
      this.layout = layout;
   }

   /**
    * Each of the five addView overloads has its own accessor, numbered 801 to 1201, matched to its
    * argument list; a new overload needs its own matching accessor.
    */
   @Override
   public final void addView(View view, int index, ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$801(this.layout, view, index, params);
   }

   @Override
   public final void addView(View view) {
      AdComponentFrameLayout.access$901(this.layout, view);
   }

   @Override
   public final void addView(View view, int index) {
      AdComponentFrameLayout.access$1001(this.layout, view, index);
   }

   @Override
   public final void addView(View view, ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$1101(this.layout, view, params);
   }

   @Override
   public final void addView(View view, int width, int height) {
      AdComponentFrameLayout.access$1201(this.layout, view, width, height);
   }

   @Override
   public final void bringChildToFront(View view) {
      AdComponentFrameLayout.access$501(this.layout, view);
   }

   @Override
   public final void onAttachedToWindow() {
      AdComponentFrameLayout.access$201(this.layout);
   }

   @Override
   public final void onDetachedFromWindow() {
      AdComponentFrameLayout.access$301(this.layout);
   }

   /**
    * The width and height specs pass through unchanged; setMeasuredDimension below forwards
    * concrete sizes through accessor 401 instead.
    */
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      AdComponentFrameLayout.access$101(this.layout, widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public final void onVisibilityChanged(View view, int visibility) {
      AdComponentFrameLayout.access$701(this.layout, view, visibility);
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      AdComponentFrameLayout.access$601(this.layout, hasFocus);
   }

   @Override
   public final void setLayoutParams(ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$001(this.layout, params);
   }

   @Override
   public final void setMeasuredDimension(int width, int height) {
      AdComponentFrameLayout.access$401(this.layout, width, height);
   }
}
