/*
 * Declares an interface for fetching bitmaps by width, height and config, returning them, trimming
 * and clearing.
 */
package com.dorlalio;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);
    Bitmap obtain(int width, int height, Bitmap.Config config);
    void release(Bitmap bitmap);
    void trimMemory(int level);
    void clearPool();
}
