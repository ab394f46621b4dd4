/*
 * Abstract drawing step: each instance owns a Matrix, all share one static identity Matrix, and
 * subclasses implement draw.
 */
package com.dorlalio;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class ViewMatrixTransform {
    public static final Matrix identityMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, RenderState state, int i, Canvas canvas);
}
