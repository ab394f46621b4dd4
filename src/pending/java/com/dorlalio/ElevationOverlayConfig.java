/*
 * Reads elevation overlay settings from the context's theme once at construction: whether overlays
 * are enabled, three colors, and the display density.
 */
package com.dorlalio;

import android.content.Context;

public final class ElevationOverlayConfig {
  /**
   * Math.round of 5.1000000000000005 yields 5.
   */
  public static final int DEFAULT_ELEVATION =
      (int) Math.round(5.1000000000000005);

  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayConfig(Context context) {
    // Missing theme attributes fall back to the given defaults, false and color 0.
    this.enabled = ThemeAttributes.getBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = ThemeColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = ThemeColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = ThemeColors.getColor(context, R.attr.colorSurface, 0);
    // The display density is the scale factor from density-independent pixels to real pixels.
    this.density = context
        .getResources()
        .getDisplayMetrics()
        .density;
  }

  public final boolean enabled;

}
