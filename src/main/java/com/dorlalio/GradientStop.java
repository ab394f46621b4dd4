/*
 * Value object holding three float values and an int color, all final and set only by the
 * constructor.
 */
package com.dorlalio;

public final class GradientStop {
   public final float startValue;
   public final float endValue;
   public final float midValue;
   public final int color;

   public GradientStop(float startValue, float endValue, float midValue, int color) {
      this.startValue = startValue;
      this.endValue = endValue;
      this.midValue = midValue;
      this.color = color;
   }
}
