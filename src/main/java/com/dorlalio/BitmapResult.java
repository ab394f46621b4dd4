/*
 * Holds a bitmap and an int sample size in two final fields, set once by the constructor.
 */
package com.dorlalio;

import android.graphics.Bitmap;

public final class BitmapResult {

    public final Bitmap bitmap;
    public final int sampleSize;

    public BitmapResult(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
    }
}
