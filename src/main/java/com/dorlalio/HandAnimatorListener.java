/*
 * Picks a hand image for the view on each animator frame. When the animated value drops below -15
 * the view shows hand_2, otherwise hand_1. The kind field selects a switch branch, and both
 * branches apply this same rule.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class HandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final ImageView handView;

   public HandAnimatorListener(final ImageView handView, final int kind) {
      this.kind = kind;
      this.handView = handView;
   }

   @Override
   public final void onAnimationUpdate(final ValueAnimator animation) {
      ImageView view = this.handView;
      switch (this.kind) {
         case 0:
            // The animated value must be a Float. For example, -20 gives hand_2, while exactly -15
            // or -10 gives hand_1.
            if ((Float) animation.getAnimatedValue() < -15.0F) {
               view.setImageResource(R.drawable.hand_2);
            } else {
               view.setImageResource(R.drawable.hand_1);
            }
            return;
         default:
            if ((Float) animation.getAnimatedValue() < -15.0F) {
               view.setImageResource(R.drawable.hand_2);
            } else {
               view.setImageResource(R.drawable.hand_1);
            }
            return;
      }
   }
}
