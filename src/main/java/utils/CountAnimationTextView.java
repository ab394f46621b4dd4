/*
 * A text view that can animate a numeric count and layers extra text passes over TextView's normal
 * drawing: drop shadows, a bitmap foreground clipped to the glyphs, an outline stroke and blurred
 * cut-out shadows, all configured from styled attributes in readAttributes. onDraw reruns
 * TextView's onDraw several times while temporarily changing color, shadow, paint and compound
 * drawables. drawingCustom is raised for that span so the invalidate, requestLayout and padding
 * overrides ignore those changes. Offscreen passes share a canvas and bitmap cached per view size.
 */
package utils;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import android.widget.TextView;

import com.dorlalio.AnimatedUpdateListener;
import com.dorlalio.MultiAnimatorListener;
import com.dorlalio.GradientStop;
import com.dorlalio.CountAnimationListener;
import com.dorlalio.StyleableAttrs;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

@SuppressLint("AppCompatCustomView")
public class CountAnimationTextView extends TextView{
    public final ValueAnimator animator;
    public DecimalFormat numberFormat;
    public CountAnimationListener valueFormatter;
    /**
     * Both lists hold GradientStop entries; onDraw reads startValue as the radius, endValue as the
     * x offset, midValue as the y offset, plus the color.
     */
    public ArrayList shadows;
    public ArrayList blurShadows;
    public Drawable foregroundDrawable;
    /**
     * Null means no outline pass; it is set only when the stroke color attribute is present.
     */
    public Integer strokeColor;
    public float strokeWidth;
    public float strokeMiter;
    public Paint.Join strokeJoin;
    
    public boolean drawingCustom = false;
    /**
     * Holds left, right, top and bottom padding captured before onDraw removes the compound
     * drawables; it is read only while drawingCustom is true.
     */
    public int[] compoundPaddings;
    public Canvas drawCanvas;
    public Bitmap cacheBitmap;
    public WeakHashMap bitmapCache;
    public boolean animationDisabled = false;

    public CountAnimationTextView(Context context, AttributeSet attrs){
	    super(context, attrs, 0);

	    readAttributes(attrs);
	    
	    this.animator = new ValueAnimator();
	    this.animator.addUpdateListener(new AnimatedUpdateListener(this, 2));
	    this.animator.addListener(new MultiAnimatorListener(this, 1));
	    this.animator.setDuration(1000);
	    
	    // The second pass starts both shadow lists anew, so each attribute still yields one entry,
	    // and it keeps the bitmap cache because that is only created when null.
	    this.readAttributes(attrs);
    }
    
    // Sets the text through TextView directly, bypassing this class
    public static void superSetText(CountAnimationTextView view, String text) {
	    view.super$setText(text);
    }
    
    private void super$setText(CharSequence text) {
	    super.setText(text);
    }
    
    public final void animateCount(int startValue, int endValue) {
        if (this.animationDisabled) {
            return;
        }
        animator.setIntValues(startValue, endValue);
	    animator.start();
    }
    
    /**
     * Reuses the canvas and bitmap cached under the current width and height, and creates and
     * caches a new pair on a size change. A zero width or height makes createBitmap throw; the
     * catch then leaves drawCanvas and cacheBitmap as they were.
     */
    public final void prepareDrawCanvas() {
        try {
            String cacheKey = String.format("%dx%d", this.getWidth(), this.getHeight());
            Pair<Canvas, Bitmap> cached = (Pair) this.bitmapCache.get(cacheKey);
            if (cached != null) {
                this.drawCanvas = cached.first;
                this.cacheBitmap = cached.second;
            } else {
                this.drawCanvas = new Canvas();
                this.cacheBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
                this.drawCanvas.setBitmap(this.cacheBitmap);
                this.bitmapCache.put(cacheKey, new Pair<>(this.drawCanvas, this.cacheBitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    public final void readAttributes(AttributeSet attrs) {
	    this.shadows = new ArrayList();
	    this.blurShadows = new ArrayList();
	    if (this.bitmapCache == null) {
		    this.bitmapCache = new WeakHashMap();
	    }
	    
	    if (attrs != null) {
		    TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.countAnimationTextView);
		    String fontName = array.getString(21);
		    if (fontName != null) {
			    // Attribute 21 names a font loaded from assets as fonts/<name>.ttf.
			    this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/" + fontName + ".ttf"));
		    }
		    
		    // Attribute 1 is a foreground drawable when it resolves to one, otherwise a text color
		    // with opaque black as the default; attribute 0 works the same way for the background.
		    if (array.hasValue(1)) {
			    Drawable foreground = array.getDrawable(1);
			    if (foreground != null) {
				    this.setForegroundDrawable(foreground);
			    } else {
				    this.setTextColor(array.getColor(1, -16777216));
			    }
		    }
		    
		    if (array.hasValue(0)) {
			    Drawable background = array.getDrawable(0);
			    if (background != null) {
				    this.setBackgroundDrawable(background);
			    } else {
				    this.setBackgroundColor(array.getColor(0, -16777216));
			    }
		    }
		    
		    boolean hasBlurShadow = array.hasValue(2);
		    // BlurMaskFilter rejects a zero radius, and a zero shadow-layer radius removes the
		    // shadow, so a zero radius becomes 0.0001. Blur shadows read color 2, offsets 3 and 4
		    // and radius 5; plain shadows read 8, 9, 10 and 11.
		    float minRadius = 1.0E-4F;
		    float radius;
		    if (hasBlurShadow) {
			    radius = (float) array.getDimensionPixelSize(5, 0);
			    float dx = (float) array.getDimensionPixelOffset(3, 0);
			    float dy = (float) array.getDimensionPixelOffset(4, 0);
			    int color = array.getColor(2, -16777216);
			    float blurRadius = radius != 0.0F ? radius : minRadius;
			    
			    this.blurShadows.add(new GradientStop(blurRadius, dx, dy, color));
		    }
		    
		    if (array.hasValue(8)) {
			    radius = (float) array.getDimensionPixelSize(11, 0);
			    float dx = (float) array.getDimensionPixelOffset(9, 0);
			    float dy = (float) array.getDimensionPixelOffset(10, 0);
			    int color = array.getColor(8, -16777216);
			    float shadowRadius = radius != 0.0F ? radius : minRadius;
			    
			    this.shadows.add(new GradientStop(shadowRadius, dx, dy, color));
		    }
		    
		    // Stroke uses color 12, join 13 (0 miter, 1 bevel, 2 round, anything else null), miter
		    // 14 defaulting to 10 and width 15 defaulting to 1, in pixels.
		    if (array.hasValue(12)) {
			    float width = (float) array.getDimensionPixelSize(15, 1);
			    int color = array.getColor(12, -16777216);
			    float miter = (float) array.getDimensionPixelSize(14, 10);
			    Paint.Join join;
			    switch(array.getInt(13, 0)) {
			    case 0:
				    join = Paint.Join.MITER;
				    break;
			    case 1:
				    join = Paint.Join.BEVEL;
				    break;
			    case 2:
				    join = Paint.Join.ROUND;
				    break;
			    default:
				    join = null;
			    }
			    
			    this.strokeWidth = width;
			    this.strokeColor = color;
			    this.strokeJoin = join;
			    this.strokeMiter = miter;
		    }
		    array.recycle();
	    }
	    
	    // A software layer (type 1) is used whenever onDraw will composite with mask filters or
	    // Porter-Duff modes.
	    if (this.blurShadows.size() > 0 || this.foregroundDrawable != null) {
		    this.setLayerType(1, (Paint) null);
	    }
    }
    
    /**
     * Reporting the padding captured before the compound drawables were cleared keeps every extra
     * pass laying out text where the first pass did.
     */
    @Override
    public int getCompoundPaddingBottom() {
	    return !this.drawingCustom ? super.getCompoundPaddingBottom() : this.compoundPaddings[3];
    }
    
    @Override
    public int getCompoundPaddingLeft() {
	    return !this.drawingCustom ? super.getCompoundPaddingLeft() : this.compoundPaddings[0];
    }
    
    @Override
    public int getCompoundPaddingRight() {
	    return !this.drawingCustom ? super.getCompoundPaddingRight() : this.compoundPaddings[1];
    }
    
    @Override
    public int getCompoundPaddingTop() {
	    return !this.drawingCustom ? super.getCompoundPaddingTop() : this.compoundPaddings[2];
    }
    
    @Override
    public Drawable getForeground() {
	    return this.foregroundDrawable == null ? new ColorDrawable(this.getCurrentTextColor()) : this.foregroundDrawable;
    }

	/**
	 * onDraw calls setters such as setTextColor and setShadowLayer that invalidate the view.
	 * Ignoring those calls while drawingCustom is set keeps a draw from scheduling another draw,
	 * and the other invalidate and requestLayout overrides follow the same rule.
	 */
	@Override
	public final void invalidate() {
		if (!this.drawingCustom) {
			super.invalidate();
		}
	}
	
	@Override
	public final void postInvalidate() {
		if (!this.drawingCustom) {
			super.postInvalidate();
		}
	}
	
	@Override
	public final void invalidate(Rect dirty) {
		if (!this.drawingCustom) {
			super.invalidate(dirty);
		}
	}
	
	@Override
	public final void postInvalidate(int left, int top, int right, int bottom) {
		if (!this.drawingCustom) {
			super.postInvalidate(left, top, right, bottom);
		}
	}
	
	@Override
	public final void invalidate(int left, int top, int right, int bottom) {
		if (!this.drawingCustom) {
			super.invalidate(left, top, right, bottom);
		}
	}
 
    @Override
    public final void onDetachedFromWindow() {
	    super.onDetachedFromWindow();
	    
	    // Cancelling stops update callbacks from reaching a detached view.
	    if (this.animator != null) {
		    this.animator.cancel();
	    }
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
	    super.onDraw(canvas);
	    this.compoundPaddings = new int[]{this.getCompoundPaddingLeft(), this.getCompoundPaddingRight(), this.getCompoundPaddingTop(), this.getCompoundPaddingBottom()};
	    this.drawingCustom = true;
	    Drawable background = this.getBackground();
	    Drawable[] compoundDrawables = this.getCompoundDrawables();
	    int textColor = this.getCurrentTextColor();
    
	    // With compound drawables removed, later passes repeat only the text; the array captured
	    // above puts them back at the end.
	    this.setCompoundDrawables((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
	    Iterator shadowIterator = this.shadows.iterator();
    
	    // Each plain shadow repaints the whole text with that shadow layer, so the text is drawn
	    // once more per shadow.
	    while(shadowIterator.hasNext()) {
		    GradientStop shadow = (GradientStop) shadowIterator.next();
		    float radius = shadow.startValue;
		    float dy = shadow.midValue;
		    int color = shadow.color;
		    this.setShadowLayer(radius, shadow.endValue, dy, color);
		    super.onDraw(canvas);
	    }
    
	    this.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
	    this.setTextColor(textColor);
	    // The text goes into the offscreen bitmap, then the foreground is drawn with SRC_ATOP,
	    // which keeps foreground pixels only where text pixels exist. The result is copied onto
	    // the real canvas and the shared bitmap is cleared for its next use.
	    if (this.foregroundDrawable != null && this.foregroundDrawable instanceof BitmapDrawable) {
		    this.prepareDrawCanvas();
		    super.onDraw(this.drawCanvas);
		    ((BitmapDrawable) this.foregroundDrawable).getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
		    this.foregroundDrawable.setBounds(canvas.getClipBounds());
		    this.foregroundDrawable.draw(this.drawCanvas);
            
		    try {
                if (cacheBitmap != null) {
	                canvas.drawBitmap(this.cacheBitmap, 0.0F, 0.0F, (Paint) null);
                }
		    } catch (Exception e) {
			    e.printStackTrace();
		    }
            
		    this.drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
	    }
    
	    if (this.strokeColor != null) {
		    // getPaint returns TextView's own paint, so its style and the text color are set back
		    // before later passes.
		    Paint strokePaint = this.getPaint();
		    strokePaint.setStyle(Paint.Style.STROKE);
		    strokePaint.setStrokeJoin(this.strokeJoin);
		    strokePaint.setStrokeMiter(this.strokeMiter);
		    this.setTextColor(this.strokeColor);
		    strokePaint.setStrokeWidth(this.strokeWidth);
		    super.onDraw(canvas);
		    strokePaint.setStyle(Paint.Style.FILL);
		    this.setTextColor(textColor);
	    }
    
	    if (this.blurShadows.size() > 0) {
		    this.prepareDrawCanvas();
		    Paint paint = this.getPaint();
            
		    try {
			    Iterator blurIterator = this.blurShadows.iterator();

			    // The text is drawn in the shadow color, then redrawn blurred and offset with
			    // DST_OUT, which erases the colored glyphs in proportion to the blurred copy's
			    // alpha. What remains is copied onto the canvas. Opaque black suits the erasing
			    // pass because DST_OUT uses only the source alpha.
			    while(blurIterator.hasNext()) {
				    GradientStop shadowSpec = (GradientStop) blurIterator.next();

				    this.setTextColor(shadowSpec.color);
				    super.onDraw(this.drawCanvas);
				    this.setTextColor(-16777216);
				    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
				    paint.setMaskFilter(new BlurMaskFilter(shadowSpec.startValue, BlurMaskFilter.Blur.NORMAL));
				    this.drawCanvas.save();
				    this.drawCanvas.translate(shadowSpec.endValue, shadowSpec.midValue);
				    super.onDraw(this.drawCanvas);
				    this.drawCanvas.restore();
                
				    try {
                        if (cacheBitmap != null && canvas != null) {
	                        canvas.drawBitmap(this.cacheBitmap, 0.0F, 0.0F, (Paint) null);
                        }
				    } catch (Exception e) {
					    e.printStackTrace();
				    }
                
				    this.drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
				    // The xfermode, mask filter, color and shadow are reset on each loop because
				    // the paint is shared with the next pass and with ordinary draws.
				    paint.setXfermode(null);
				    paint.setMaskFilter(null);
				    this.setTextColor(textColor);
				    this.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
			    }
		    } catch (Exception e) {
			    e.printStackTrace();
		    }
	    }
    
	    if (compoundDrawables != null) {
		    // The drawables are restored with intrinsic bounds, so any custom bounds they had are
		    // replaced.
		    this.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
	    }
    
	    this.setBackgroundDrawable(background);
	    this.setTextColor(textColor);
	    // The flag is cleared last so the restoring setters above stay silent, and later changes
	    // invalidate normally.
	    this.drawingCustom = false;
    }
 
    @Override
    public final void requestLayout() {
	    if (!this.drawingCustom) {
		    super.requestLayout();
	    }
    }
    
    /**
     * Neither redraws nor changes the layer type; readAttributes turns on the software layer after
     * calling this.
     */
    public void setForegroundDrawable(Drawable drawable) {
        foregroundDrawable = drawable;
    }
 }
