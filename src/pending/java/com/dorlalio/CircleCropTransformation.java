/*
 * Glide-style bitmap transformation that center-crops a source into a square and draws it inside a
 * circle on a pooled bitmap. equals, hashCode and the disk-cache key treat every instance as
 * identical, so all circle crops share cache entries. transform scales the source to cover the
 * square and draws under a shared lock, then returns any temporary alpha-safe copy to the pool.
 */
package com.dorlalio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation extends BitmapTransformationBase {
    /**
     * Constant identity bytes written into the disk-cache key. Changing them invalidates
     * previously cached results for this transformation.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey3.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CircleCropTransformation;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which treats every instance as equal.
        return 1101716364;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Paint paint = BitmapTransformUtils.DEFAULT_PAINT;
        // The output is a square of the smaller target side. A 200x100 target gives a 100x100
        // bitmap with a circle of radius 50.
        int min = Math.min(i, i2);
        float f = min;
        float f2 = f / 2.0f;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // The larger scale factor makes the source cover the square. A 400x200 source into 100
        // uses max(0.25, 0.5)=0.5, giving 200x100, offset (100-200)/2=-50, so the rect spans -50
        // to 150 horizontally and 0 to 100 vertically.
        float max = Math.max(f / width, f / height);
        float width2 = max * bitmap.getWidth();
        float height2 = max * bitmap.getHeight();
        float f3 = (f - width2) / 2.0f;
        float f4 = (f - height2) / 2.0f;
        RectF rectF = new RectF(f3, f4, width2 + f3, height2 + f4);
        Bitmap alphaSafeBitmap = BitmapTransformUtils.toAlphaSafeBitmap(bitmap, bitmapPool);
        Bitmap.Config config = Bitmap.Config.RGBA_F16;
        // Keeps RGBA_F16 only when the source already uses it. Every other config gets ARGB_8888,
        // and setHasAlpha(true) keeps the area outside the circle transparent.
        Bitmap bitmapObtain = bitmapPool.get(min, min, config.equals(bitmap.getConfig()) ? config : Bitmap.Config.ARGB_8888);
        bitmapObtain.setHasAlpha(true);
        Lock lock = BitmapTransformUtils.LOCK;
        // Drawing runs under the shared BitmapTransformUtils lock. The finally block releases it
        // even if drawing throws.
        lock.lock();
        try {
            Canvas canvas = new Canvas(bitmapObtain);
            canvas.drawCircle(f2, f2, f2, BitmapTransformUtils.CIRCLE_PAINT);
            // The bitmap is drawn after the circle, so the paints in BitmapTransformUtils decide
            // how the two combine.
            canvas.drawBitmap(alphaSafeBitmap, null, rectF, BitmapTransformUtils.BITMAP_PAINT);
            // Detaches the canvas from the pooled bitmap once drawing is done.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        if (!alphaSafeBitmap.equals(bitmap)) {
            // toAlphaSafeBitmap may return a new copy. That copy is only scratch, so it goes back
            // to the pool. The caller's original bitmap is never pooled here.
            bitmapPool.put(alphaSafeBitmap);
        }
        return bitmapObtain;
    }
}
