package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round points meter: an arc filled in proportion to points between min and max, in steps. The
 * ad dialog counts it up while the rewarded video's countdown runs.
 */
public class SwagPoints extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int min;
    private int max = 100;
    private int step = 1;
    private int points;

    public SwagPoints(Context context) {
        this(context, null);
    }

    public SwagPoints(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.GRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.WHITE);
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setStep(int step) {
        this.step = Math.max(step, 1);
    }

    /** Sets the points, kept between min and max and rounded down to a whole step. */
    public void setPoints(int points) {
        int clamped = Math.max(min, Math.min(max, points));
        this.points = min + (clamped - min) / step * step;
        invalidate();
    }

    public int getPoints() {
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawOval(bounds, trackPaint);
        if (max > min) {
            canvas.drawArc(bounds, -90f, 360f * (points - min) / (max - min), false, arcPaint);
        }
    }
}
