/*
 * Measures a string's width with an anti-aliased TextPaint and caches the result. The first call
 * measures and clears dirty; later calls return cachedWidth whatever text is passed, until dirty
 * is set true again. A null text measures as zero.
 */
package com.dorlalio;

import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class CachedTextWidth {
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final FontCallbackAdapter2 updater = new FontCallbackAdapter2(this, 1);

    public TextAppearance renderer;
    public float cachedWidth;
    public boolean dirty = true;

    public WeakReference ownerRef = new WeakReference(null);

    public CachedTextWidth(StateProvider stateProvider) {
        ownerRef = new WeakReference(stateProvider);
    }

    public final float measureText( @androidx.annotation.Nullable String text) {
        if (!dirty) {
            return cachedWidth;
        }

        float width = (text == null) ? 0f
                : paint.measureText((CharSequence) text, 0, text.length());
        final float height = (text == null) ? 0f
                : Math.abs(paint.getFontMetrics().ascent);
        cachedWidth = width;
        dirty = false;
        return cachedWidth;
    }
}
