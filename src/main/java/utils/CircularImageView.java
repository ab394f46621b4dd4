/*
 * Shows an image drawable cropped to a circle, with an optional ring and drop shadow behind it.
 * The constructor reads styled attributes into two anti-aliased paints. onDraw turns the current
 * drawable into a bitmap, scales it to the view's shorter side and paints it through a shader
 * inside a slightly larger circle drawn with the border paint. onDraw also stores that side length
 * in size, which onMeasure falls back on for unconstrained specs, so a measure before the first
 * draw sees 0 there.
 */
package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorlalio.R;
import com.dorlalio.StyleableAttrs;

@SuppressLint("AppCompatCustomView")
public class CircularImageView extends ImageView {
    public Paint imagePaint;
    public Paint borderPaint;
    public int borderWidth;
    public int size;
    
    public CircularImageView(Context context, AttributeSet attrs) {
			super(context, attrs, R.attr.circularImageViewStyle);
			try {
				this.imagePaint = new Paint();
				this.imagePaint.setAntiAlias(true);
				this.borderPaint = new Paint();
				this.borderPaint.setAntiAlias(true);
				TypedArray obtainStyledAttrs = context.obtainStyledAttributes(attrs, StyleableAttrs.circularImageView, R.attr.circularImageViewStyle, 0);
				// Attribute 0 turns the border on by default; when it is off, borderWidth stays 0,
				// so the border circle has the same radius as the image circle and sits hidden
				// behind it.
				if (obtainStyledAttrs.getBoolean(0, true)) {
					// The default width is one density-independent pixel rounded to whole pixels,
					// e.g. density 2.75 gives (int)(2.75 + 0.5) = 3.
					setBorderWidth(obtainStyledAttrs.getDimensionPixelOffset(2, (int) ((getContext().getResources().getDisplayMetrics().density * 1.0f) + 0.5f)));
					setBorderColor(obtainStyledAttrs.getColor(1, -1));
				}
				if (obtainStyledAttrs.getBoolean(3, false)) {
					// Layer type 1 is a software layer; the shadow is set on borderPaint, so it
					// follows the border circle rather than the image.
					setLayerType(1, this.borderPaint);
					this.borderPaint.setShadowLayer(4.0f, 0.0f, 2.0f, -16777216);
				}
				obtainStyledAttrs.recycle();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
    }
    
    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is rasterised at its
     * intrinsic size, so one reporting -1 makes createBitmap throw, and onDraw's catch absorbs
     * that.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
    	if (drawable == null) {
    		return null;
    	}
    	if (drawable instanceof BitmapDrawable) {
    		return ((BitmapDrawable) drawable).getBitmap();
    	}
    	Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    	Canvas canvas = new Canvas(createBitmap);
    	drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    	drawable.draw(canvas);
    	return createBitmap;
    }
    
    public final void onDraw(Canvas canvas) {
	    try {
		    Bitmap drawableToBitmap = drawableToBitmap(getDrawable());
		    if (drawableToBitmap != null) {
			    try {
				    this.size = Math.min(getWidth(), getHeight());
				    // The bitmap is scaled without filtering to a size-by-size square. The centre
				    // below depends only on size, so a non-square view draws its circle in the
				    // top-left square.
				    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(drawableToBitmap, this.size, this.size, false);
				    BitmapShader bitmapShader = new BitmapShader(createScaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
				    this.imagePaint.setShader(bitmapShader);
				    
				    // Example: size 100 and borderWidth 3 give inner diameter 94, centre 47 + 3 =
				    // 50, border radius 46 and image radius 43, so exactly borderWidth pixels of
				    // ring show.
				    int i = this.size;
				    int i2 = this.borderWidth;
				    int i3 = i - (i2 * 2);
				    i2 = (i3 / 2) + i2;
				    i -= this.borderWidth * 2;
				    // border circle (with optional shadow) drawn behind the image
				    canvas.drawCircle((float) i2, (float) i2, (float)((i3 / 2) +borderWidth-4), borderPaint);
				    canvas.drawCircle((float) i2, (float) i2, (float) ((i / 2)-4), this.imagePaint);
			    } catch (Exception e) {
				    e.printStackTrace();
			    }
		    }
	    } catch (OutOfMemoryError e) {
		    e.printStackTrace();
	    } catch (Exception e) {
		    e.printStackTrace();
	    }
    }
    
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	int mode = MeasureSpec.getMode(widthMeasureSpec);
    	int size = MeasureSpec.getSize(widthMeasureSpec);
    	// 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST; under UNSPECIFIED
    	// the width falls back to size from the last draw.
    	if (!(mode == 1073741824 || mode == Integer.MIN_VALUE)) {
    		size = this.size;
    	}
    	int mode2 = MeasureSpec.getMode(heightMeasureSpec);
    	heightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec);
    	if (mode2 == 1073741824 || mode2 == Integer.MIN_VALUE) {
    		mode2 = heightMeasureSpec;
    	} else {
    		mode2 = this.size;
    	}
    	// Only the height gains 2 pixels, e.g. an exact 100 by 100 spec measures as 100 by 102.
    	mode2 += 2;
    	
    	setMeasuredDimension(size, mode2);
    }
    
    public void setBorderColor(int i) {
	    if (this.borderPaint != null) {
		    this.borderPaint.setColor(i);
	    }
	    invalidate();
    }
    
    public void setBorderWidth(int i) {
	    this.borderWidth = i;
	    requestLayout();
	    invalidate();
    }
}
