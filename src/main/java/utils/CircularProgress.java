/*
 * Draws a filled pie wedge whose sweep follows the stored progress value, with the color and
 * starting progress read from styled attributes. setProgress stores 100 minus its argument, while
 * the constructor stores the attribute as is, and onDraw converts the stored value into a sweep
 * angle.
 */
package utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorlalio.StyleableAttrs;

public class CircularProgress extends View {

	public int radarColor;
	public final Paint radarPaint;
	public int progress = 0;
	
	
	public CircularProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		int color = Color.argb(127, 0, 255, 0);
		int min_progress = 0;
		
		TypedArray a = context.getTheme().obtainStyledAttributes(
		         attrs,
		         StyleableAttrs.circularProgress,
		         0, 0
		);
		
		try {
			
			color = a.getColor(3, color);
			min_progress = a.getInt(2, min_progress);
			
		} finally {
			a.recycle();
		}
		
		radarColor = color;
		progress = min_progress;
		
		radarPaint = new Paint();
		radarPaint.setColor(radarColor);
		radarPaint.setStyle(Paint.Style.FILL);
		radarPaint.setAntiAlias(true);
	}
	
	public int getProgress(){
		return this.progress;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int width = this.getWidth();
		int height = this.getHeight();
		
		float cX = (float)width / 2;
		float cY = (float)height / 2;
		
		// r = sqrt( (cx - x)^2 + (cy - y)^2 ), measured from the corner (0, 0)
		float d = 0;
		// The radius reaches the view's corners, so the circle covers the whole view and the wedge
		// is clipped by its bounds; e.g. 200 by 100 gives r = sqrt(100^2 + 50^2) ≈ 111.8.
		float r = (float) Math.sqrt( Math.pow(cX - d,2) + Math.pow(cY - d,2) );
		
		canvas.save();
		
		//Rotation counter clockwise
		canvas.rotate(-90, cX, cY);
		
		// The sweep progress*360/100 - 360 is never positive for 0 to 100: stored 75 gives 270 -
		// 360 = -90, a quarter wedge turning counterclockwise from the top.
		RectF oval = new RectF(cX-r, cY-r, cX+r, cY+r);
		// angle = progress*360/100
		canvas.drawArc(oval, 360, progress*360/100-360, true, radarPaint);

		canvas.restore();
	}
	
	public void setProgress(int progress) {
		// Example: setProgress(100) stores 0, a full -360 sweep, while setProgress(0) stores 100
		// and draws no wedge.
		this.progress = 100-progress;
		this.invalidate();
	}

	public void setRadarColor(int color) {
		radarColor = color;
		radarPaint.setColor(radarColor);
		this.invalidate();
	}
}
