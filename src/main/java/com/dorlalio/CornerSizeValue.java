package com.dorlalio;

import android.graphics.RectF;

/** A corner size of a fixed number of pixels, whatever the size of the shape. */
public final class CornerSizeValue implements RectScorer {
    public final float size;

    public CornerSizeValue(float size) {
        this.size = size;
    }

    @Override
    public float score(RectF rect) {
        return size;
    }
}
