/*
 * Subclasses define apply, which takes a Matrix and a Path; each instance owns one Matrix created
 * at construction.
 */
package com.dorlalio;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathTransform
{
    public final Matrix matrix;
    
    public MatrixPathTransform() {
        this.matrix = new Matrix();
    }
    
    public abstract void apply(final Matrix p0, final Path p1);
}
