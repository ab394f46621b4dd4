/*
 * Runs one of two actions on a view. Kind 0 starts an endless pulsing scale animation. Any other
 * kind asks the input method manager to show the soft keyboard for the view.
 */
package com.dorlalio;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;

public final class ViewRunnable implements Runnable {
   public final int kind;
   public final View view;

   public ViewRunnable(final View view, final int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      View view = this.view;
      switch (this.kind) {
         case 0:
            // Endless gentle pulse around the view's centre.
            Animation animation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F, 1, 0.5F, 1, 0.5F);
            animation.setDuration(1000L);
            // Mode 2 is REVERSE and count -1 is INFINITE, so each one-second pass grows, the next
            // shrinks back, and this never stops.
            animation.setRepeatMode(2);
            animation.setRepeatCount(-1);
            view.startAnimation(animation);
            return;
         default:
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
            return;
      }
   }
}
