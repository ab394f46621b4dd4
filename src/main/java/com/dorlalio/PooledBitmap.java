package com.dorlalio;

import android.graphics.Bitmap;

/** A bitmap that goes back to its recycler when released. */
public final class PooledBitmap {
    public final Bitmap bitmap;
    public final BitmapRecycler recycler;

    public PooledBitmap(Bitmap bitmap, BitmapRecycler recycler) {
        this.bitmap = bitmap;
        this.recycler = recycler;
    }

    public void recycle() {
        recycler.put(bitmap);
    }
}
