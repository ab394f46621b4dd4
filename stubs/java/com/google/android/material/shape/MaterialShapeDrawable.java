// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (AAR material), with the field names
// used by the code.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A sheet's background shape: its state (corner progress) and whether its path must be rebuilt; it draws nothing. */
public class MaterialShapeDrawable extends Drawable {
    public final State shape = new State();
    public boolean dirty;

    /** The drawable's state: how far the corners are interpolated (0 flat, 1 rounded). */
    public static final class State {
        public float progress = 1f;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
