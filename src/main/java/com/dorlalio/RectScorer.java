/*
 * Declares one operation that gives a float score for a rectangle.
 */
package com.dorlalio;

import android.graphics.RectF;

public interface RectScorer {
   float score(RectF rect);
}
