/*
 * Scores a rectangle as a fixed fraction of its shorter side, with equality and hashing based on
 * that fraction.
 */
package com.dorlalio;

import android.graphics.RectF;

import java.util.Arrays;

public final class CornerSizeRatio implements RectScorer {
  public final float ratio;

  public CornerSizeRatio(float ratio) {
    this.ratio = ratio;
  }

  @Override
  public float score(RectF rectF) {
    // For a 100 by 40 rectangle and ratio 0.5, the shorter side is 40 and the score is 20.
    return ratio * Math.min(rectF.width(), rectF.height());
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CornerSizeRatio)) {
      return false;
    }
    CornerSizeRatio that = (CornerSizeRatio) object;
    return ratio == that.ratio;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {ratio});
  }
}
