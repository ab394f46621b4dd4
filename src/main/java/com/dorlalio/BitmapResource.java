package com.dorlalio;

import android.graphics.Bitmap;

/** A bitmap as a resource. */
public final class BitmapResource implements ResourceReference {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The resource of a bitmap, or null for no bitmap. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapResource(bitmap);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
