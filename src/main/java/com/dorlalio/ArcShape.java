/*
 * Appends an elliptical arc to a path that has already been mapped through a matrix, so the arc is
 * laid out in the path's untransformed coordinates. The bounds are fixed at construction, while
 * the start and sweep angles stay mutable and are read on each apply call; the static TEMP_RECT is
 * one rectangle reused by every instance.
 */
package com.dorlalio;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends MatrixPathTransform {
    public static final RectF TEMP_RECT;
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;
    public float sweepAngle;
    public float startAngle;

    public ArcShape(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void apply(final Matrix matrix, final Path target) {
        final Matrix inverseMatrix = this.matrix;
        // The inherited matrix field is overwritten with the inverse on every call. Mapping the
        // path back, adding the arc, then mapping forward keeps the arc's bounds in pre-transform
        // space. With false, arcTo joins the current point to the arc start with a line.
        matrix.invert(inverseMatrix);
        target.transform(inverseMatrix);
        final RectF tempRect = ArcShape.TEMP_RECT;
        tempRect.set(this.left, this.top, this.right, this.bottom);
        target.arcTo(tempRect, this.startAngle, this.sweepAngle, false);
        target.transform(matrix);
    }

    static {
        TEMP_RECT = new RectF();
    }
}
