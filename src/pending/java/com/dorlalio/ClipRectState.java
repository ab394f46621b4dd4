/*
 * Constant state for ClipRectDrawable that adds a clipRect to ShapeState. The copy constructor
 * reuses the original's RectF object, and newDrawable returns a ClipRectDrawable bound to this
 * state.
 */
package com.dorlalio;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class ClipRectState extends ShapeState {

    @NonNull
    public final RectF clipRect;

    public ClipRectState(ShapeAppearanceBuilder shapeAppearance, @NonNull RectF clipRect) {
        super(shapeAppearance);
        this.clipRect = clipRect;
    }

    public ClipRectState(@NonNull ClipRectState orig) {
        super(orig);
        this.clipRect = orig.clipRect;
    }

    @Override
    @NonNull
    public Drawable newDrawable() {
        SheetDrawableHolder sheetDrawable = new ClipRectDrawable(this);
        sheetDrawable.invalidateSelf();
        return sheetDrawable;
    }

}
