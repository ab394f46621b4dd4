/*
 * A Runnable that sets the horizontal margin of the holder's left image to one third of the
 * image's current width, using mode to choose the side.
 */
package com.dorlalio;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MarginUpdater implements Runnable {
   /**
    * A mode of 0 sets the left margin, and any other value sets the right margin.
    */
   public final int mode;
   public final ThemeViewHolder holder;

   public MarginUpdater(ThemeViewHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0: {
            // Shift the image by a third of its width from the left
            ThemeViewHolder holder = this.holder;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder.binding.imageLeft.getLayoutParams();
            // Integer division: a width of 300 px gives a margin of 100, and 299 gives 99. If this
            // runs before layout, the width is 0, so the margin is 0.
            layoutParams.leftMargin = holder.binding.imageLeft.getWidth() / 3;
            holder.binding.imageLeft.getWidth();
            // Setting the params again is what requests a new layout with the changed margin.
            holder.binding.imageLeft.setLayoutParams(layoutParams);
            break;
         }
         default: {
            // Shift the image by a third of its width from the right
            ThemeViewHolder holder = this.holder;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder.binding.imageLeft.getLayoutParams();
            layoutParams.rightMargin = holder.binding.imageLeft.getWidth() / 3;
            holder.binding.imageLeft.getWidth();
            holder.binding.imageLeft.setLayoutParams(layoutParams);
         }
      }

   }
}
