package com.dorlalio;

import android.graphics.drawable.BitmapDrawable;

/** A resource holding a bitmap drawable. */
public interface BitmapDrawableHolder {
    BitmapDrawable get();
}
