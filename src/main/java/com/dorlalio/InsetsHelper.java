/*
 * Static wrappers around WindowInsetsController, WindowInsetsAnimation and WindowInsets.Builder.
 * Most pass their arguments straight to one platform call or constructor; noOp does nothing.
 */
package com.dorlalio;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsHelper {

	public static void setLightNavigationBars(WindowInsetsController w) {
		// setSystemBarsAppearance(appearance, mask) changes only the bits in mask, so passing the
		// same bit as both sets that bit and leaves the other appearance bits as they were.
		w.setSystemBarsAppearance(16, 16);
	}
	
	public static void setLightStatusBars(WindowInsetsController w) {
		w.setSystemBarsAppearance(8, 8);
	}
	
	public static void setTransientBarsBySwipe(WindowInsetsController w) {
		w.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
	}
	
	public static void clearLightStatusBars(WindowInsetsController w) {
		// Appearance 0 with mask 8 clears only the bit that setLightStatusBars sets.
		w.setSystemBarsAppearance(0, 8);
	}
	
	public static void clearLightNavigationBars(WindowInsetsController w) {
		w.setSystemBarsAppearance(0, 16);
	}
	
	public static void noOp() {
		return;
	}
	
	public static WindowInsetsAnimation createInsetsAnimation(int i, Interpolator interpolator, long l) {
		return new WindowInsetsAnimation(i, interpolator, l);
	}
	
	public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
		builder.setInsets(i, insets);
	}
	
	public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
		return new WindowInsetsAnimation.Bounds(insets, insets2);
	}
}
