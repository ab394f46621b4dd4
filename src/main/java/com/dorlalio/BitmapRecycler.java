package com.dorlalio;

import android.graphics.Bitmap;

/** Takes back bitmaps for reuse (a bitmap pool). */
public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
