/*
 * Drawable backed by ClipRectState. drawShape uses canvas.clipOutRect to exclude the state's
 * clipRect, or draws normally when that rectangle is empty. setClipRect changes the state and
 * invalidates only when a coordinate actually differs.
 */
package com.dorlalio;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A drawable that leaves a rectangular area out of the shape it draws.
 */
public final class ClipRectDrawable extends SheetDrawableHolder {

    public static final int DEFAULT_STATE = 0;

    @NonNull
    public ClipRectState shapeState;

    public ClipRectDrawable(@NonNull ClipRectState shapeState) {
        super(shapeState);
        this.shapeState = shapeState;
    }

    @Override
    public Drawable mutate() {
        // Swaps in a new ClipRectState built from the current one and returns this same drawable.
        shapeState = new ClipRectState(shapeState);
        return this;
    }

    @Override
    public void drawShape(@NonNull Canvas canvas) {
        // RectF.isEmpty is true when left >= right or top >= bottom, so a rect such as (5, 5, 5,
        // 10) draws the whole shape.
        if (shapeState.clipRect.isEmpty()) {
            super.drawShape(canvas);
        } else {
            // save and restore limit the clip to this draw, so later drawing on the canvas is not
            // clipped.
            canvas.save();
            canvas.clipOutRect(shapeState.clipRect);
            super.drawShape(canvas);
            canvas.restore();
        }
    }

    /**
     * Sets the area left out when drawing and redraws if it changed.
     */
    public void setClipRect(float left, float top, float right, float bottom) {
        if (left != shapeState.clipRect.left
                || top != shapeState.clipRect.top
                || right != shapeState.clipRect.right
                || bottom != shapeState.clipRect.bottom) {
            shapeState.clipRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

}
