/*
 * Draws a text view's text in several extra passes on top of the normal drawing: drop shadows, a
 * bitmap fill clipped to the glyphs, an outline stroke and inner shadows, all read from styled
 * attributes in the constructor. onDraw sets isDrawing while it repeatedly swaps text color,
 * shadow layer, paint style and compound drawables and calls super.onDraw. While that flag is set,
 * the invalidate, postInvalidate and requestLayout overrides do nothing, so those temporary
 * changes queue no new frame or layout. The compound-padding getters return a snapshot taken at
 * the start of onDraw. Offscreen passes share a bitmap and canvas that prepareCache picks from a
 * cache keyed by size.
 */
package utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.dorlalio.GradientStop;
import com.dorlalio.R;
import com.dorlalio.StyleableAttrs;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class MagicTextView extends AppCompatTextView {
    public float strokeWidth;
    public Paint.Join strokeJoin;
    public float strokeMiter;
    /**
     * Null means no outline pass. It becomes non-null only when attribute index 12 is present,
     * which also sets width, join and miter.
     */
    public Integer strokeColor;
    public Drawable foregroundDrawable;
    /**
     * True only between the padding snapshot and the final restore in onDraw.
     */
    public boolean isDrawing = false;
    /**
     * Holds one offscreen canvas and bitmap per view size, for example key "300x80" for a 300 by
     * 80 view. Redraws at the same size reuse the bitmap instead of allocating one each frame.
     */
    public WeakHashMap<String, Pair<Canvas, Bitmap>> bitmapCache;
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;
    /**
     * Each entry stores the blur radius in startValue, the x offset in endValue and the y offset
     * in midValue, as the constructor fills them and onDraw reads them.
     */
    public final ArrayList<GradientStop> shadows = new ArrayList<>();
    public final ArrayList<GradientStop> innerShadows = new ArrayList<>();

    /**
     * Order is left, right, top, bottom, matching the index each getter below reads.
     */
    public int[] compoundPaddings;

    public MagicTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (bitmapCache == null) bitmapCache = new WeakHashMap<>();
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ATTRS);

            final Typeface typefaceRES = ResourcesCompat.getFont(context, R.font.poetsen_one_regular);
            setTypeface(typefaceRES);

            final float defaultTextSize = this.getTextSize();
            // A drawable value becomes the foreground used for bitmap-filled text. Only when no
            // drawable is produced is the value read as a color, with opaque black as the
            // fallback.
            if (a.hasValue(1)) {
                final Drawable textDrawable = a.getDrawable(1);
                if (textDrawable != null) {
                    MagicTextView.this.setForegroundDrawable(textDrawable);
                } else {
                    MagicTextView.this.setTextColor(a.getColor(1, 0xFF000000));
                }
            }
            if (a.hasValue(0)) {
                final Drawable fillDrawable = a.getDrawable(0);
                if (fillDrawable != null) {
                    MagicTextView.this.setBackgroundDrawable(fillDrawable);
                } else {
                    MagicTextView.this.setBackgroundColor(a.getColor(0, 0xFF000000));
                }
            }

            if (a.hasValue(2)) {
                final float innerShadowRadius = a.getDimensionPixelSize(5, 0);
                final float innerShadowDx = a.getDimensionPixelOffset(3, 0);
                final float innerShadowDy = a.getDimensionPixelOffset(4, 0);
                final int innerShadowColor = a.getColor(2, 0xFF000000);
                // A zero radius becomes 0.0001 because setShadowLayer treats radius 0 as removing
                // the shadow, and BlurMaskFilter rejects a radius that is not positive. The tiny
                // radius keeps a hard-edged shadow.
                innerShadows.add(new GradientStop((innerShadowRadius == 0) ? 0.0001f : innerShadowRadius, innerShadowDx, innerShadowDy, innerShadowColor));
            }

            if (a.hasValue(8)) {
                final float shadowRadius = a.getDimensionPixelSize(11, 0);
                final float shadowDx = a.getDimensionPixelOffset(9, 0);
                final float shadowDy = a.getDimensionPixelOffset(10, 0);
                final int shadowColor = a.getColor(8, 0xFF000000);
                shadows.add(new GradientStop((shadowRadius == 0) ? 0.0001f : shadowRadius, shadowDx, shadowDy, shadowColor));
            }

            if (a.hasValue(12)) {
                // Defaults when only the stroke color is given: width 1 px, miter 10, and join
                // MITER from value 0.
                final float __strokeWidth = a.getDimensionPixelSize(15, 1);
                final int __strokeColor = a.getColor(12, 0xFF000000);
                final float __strokeMiter = a.getDimensionPixelSize(14, 10);
                Paint.Join __strokeJoin = null;
                // Values 0, 1 and 2 map to MITER, BEVEL and ROUND. Any other value leaves
                // strokeJoin null.
                switch (a.getInt(13, 0)) {
                    case 0:
                        __strokeJoin = Paint.Join.MITER;
                        break;
                    case 1:
                        __strokeJoin = Paint.Join.BEVEL;
                        break;
                    case 2:
                        __strokeJoin = Paint.Join.ROUND;
                        break;
                    default:
                        break;
                }
                strokeWidth = __strokeWidth;
                strokeColor = __strokeColor;
                strokeJoin = __strokeJoin;
                strokeMiter = __strokeMiter;
            }
            a.recycle();
        }
        // The foreground pass composites with SRC_ATOP and inner shadows use a blur mask filter,
        // so the view switches to a software layer. The check runs only here, so calling
        // setForegroundDrawable later does not change the layer type.
        if (!(innerShadows.size() <= 0 && foregroundDrawable == null)) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * All six overrides follow one rule. While onDraw changes paint state, the requests that
     * setTextColor, setShadowLayer and setCompoundDrawables would issue are dropped.
     */
    @Override
    public final void invalidate() {
        if (!isDrawing) super.invalidate();
    }

    @Override
    public final void postInvalidate() {
        if (!isDrawing) super.postInvalidate();
    }

    @Override
    public final void invalidate(final Rect rect) {
        if (!isDrawing) super.invalidate(rect);
    }

    @Override
    public final void postInvalidate(final int left, final int top, final int right, final int bottom) {
        if (!isDrawing) super.postInvalidate(left, top, right, bottom);
    }

    @Override
    public final void invalidate(final int l, final int t, final int r, final int b) {
        if (!isDrawing) super.invalidate(l, t, r, b);
    }

    @Override
    public final void requestLayout() {
        if (!isDrawing) super.requestLayout();
    }

    /**
     * A width or height of 0 makes createBitmap throw. The exception is printed, and cacheCanvas
     * and cacheBitmap keep their earlier values. A reused pair still holds whatever the last pass
     * left, which is why onDraw clears the bitmap after each use.
     */
    public final void prepareCache() {
        try {
            final String cacheKey = String.format("%dx%d", this.getWidth(), this.getHeight());
            final Pair<Canvas, Bitmap> cache = this.bitmapCache.get(cacheKey);
            if (cache != null) {
                this.cacheCanvas = cache.first;
                this.cacheBitmap = cache.second;
            } else {
                this.cacheCanvas = new Canvas();
                this.cacheBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
                this.cacheCanvas.setBitmap(this.cacheBitmap);
                this.bitmapCache.put(cacheKey, new Pair<>(this.cacheCanvas, this.cacheBitmap));
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Compound drawables are removed during the extra passes. Reading the snapshot keeps the text
     * positioned as in the first pass, instead of shifting by the missing drawable padding.
     */
    @Override
    public int getCompoundPaddingBottom() {
        return !isDrawing ? super.getCompoundPaddingBottom() : compoundPaddings[3];
    }

    @Override
    public int getCompoundPaddingLeft() {
        return !isDrawing ? super.getCompoundPaddingLeft() : compoundPaddings[0];
    }

    @Override
    public int getCompoundPaddingRight() {
        return !isDrawing ? super.getCompoundPaddingRight() : compoundPaddings[1];
    }

    @Override
    public int getCompoundPaddingTop() {
        return !isDrawing ? super.getCompoundPaddingTop() : compoundPaddings[2];
    }

    /**
     * Without a foreground drawable, a new ColorDrawable of the current text color is built on
     * every call.
     */
    @Override
    public Drawable getForeground() {
        if (this.foregroundDrawable == null) {
            return new ColorDrawable(getCurrentTextColor());
        }
        return this.foregroundDrawable;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // First pass: the ordinary TextView drawing, including compound drawables, before any
        // effect.
        super.onDraw(canvas);

        // Captured before isDrawing is set, so these calls still return the real TextView values.
        compoundPaddings = new int[]{
                getCompoundPaddingLeft(),
                getCompoundPaddingRight(),
                getCompoundPaddingTop(),
                getCompoundPaddingBottom()
        };

        isDrawing = true;

        final Drawable background = getBackground();
        final Drawable[] drawables = getCompoundDrawables();
        final int currentTextColor = getCurrentTextColor();

        // Removing compound drawables makes the repeated super.onDraw calls below draw only the
        // text.
        this.setCompoundDrawables(null, null, null, null);
        // Each shadow repaints the whole text with its shadow layer over the earlier passes; two
        // shadows mean two extra text draws.
        for (GradientStop shadow : shadows) {
            this.setShadowLayer(shadow.startValue, shadow.endValue, shadow.midValue, shadow.color);
            super.onDraw(canvas);
        }

        this.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        this.setTextColor(currentTextColor);
        // The text is drawn into the offscreen bitmap, and then the drawable is painted with
        // SRC_ATOP so it lands only on pixels the text already covers. The result is copied onto
        // the view canvas. Only a BitmapDrawable qualifies, because the xfermode is set on its
        // paint.
        if (this.foregroundDrawable != null && this.foregroundDrawable instanceof BitmapDrawable) {
            this.prepareCache();
            super.onDraw(cacheCanvas);
            final Paint paint = ((BitmapDrawable) this.foregroundDrawable).getPaint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            this.foregroundDrawable.setBounds(canvas.getClipBounds());
            this.foregroundDrawable.draw(cacheCanvas);
            try {
                if (cacheBitmap != null)
                    canvas.drawBitmap(cacheBitmap, 0, 0, null);
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
            // Cleared so the shared bitmap starts empty for the inner-shadow pass and the next
            // frame.
            cacheCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
        }
        // Outline pass over the filled text. The style and text color are set back afterwards so
        // later passes and frames draw filled text again.
        if (this.strokeColor != null) {
            final Paint paint = this.getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(this.strokeJoin);
            paint.setStrokeMiter(this.strokeMiter);
            this.setTextColor(strokeColor);
            paint.setStrokeWidth(this.strokeWidth);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            this.setTextColor(currentTextColor);
        }
        if (innerShadows.size() > 0) {
            this.prepareCache();
            final Paint paint = this.getPaint();
            // The text is drawn in the shadow color, then drawn again in black with DST_OUT and a
            // blur, shifted by the offset, which erases the colored text wherever the blurred copy
            // covers it. A soft band remains on the edges away from the offset; for example, dx=2
            // and dy=2 leave color along each glyph's top and left edges. That band is then copied
            // over the view canvas.
            for (final GradientStop innerShadow : innerShadows) {
                this.setTextColor(innerShadow.color);
                super.onDraw(cacheCanvas);
                this.setTextColor(0xFF000000);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                paint.setMaskFilter(new BlurMaskFilter(innerShadow.startValue, BlurMaskFilter.Blur.NORMAL));
                cacheCanvas.save();
                cacheCanvas.translate(innerShadow.endValue, innerShadow.midValue);
                super.onDraw(cacheCanvas);
                cacheCanvas.restore();
                try {
                    if (cacheBitmap != null && canvas != null)
                        canvas.drawBitmap(cacheBitmap, 0, 0, null);
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
                // Clearing the bitmap and resetting the xfermode and mask filter keeps each inner
                // shadow independent and leaves the shared text paint plain.
                cacheCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
                paint.setXfermode(null);
                paint.setMaskFilter(null);
                this.setTextColor(currentTextColor);
                this.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            }
        }

        // Compound drawables return with their intrinsic bounds. Resetting isDrawing ends the
        // window in which layout and invalidation requests are ignored.
        if (drawables != null)
            this.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        this.setBackgroundDrawable(background);
        this.setTextColor(currentTextColor);
        isDrawing = false;
    }

    public void setForegroundDrawable(final Drawable d) {
        this.foregroundDrawable = d;
    }
}
