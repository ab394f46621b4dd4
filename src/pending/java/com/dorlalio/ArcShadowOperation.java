package com.dorlalio;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * Paints a radial shadow for an arc; the colour and stop arrays are shared static ones and are
 * rewritten on every call.
 */
public final class ArcShadowOperation extends ViewMatrixTransform {
    public final ArcShape arcParams;

    public ArcShadowOperation(ArcShape shapeArc) {
        this.arcParams = shapeArc;
    }

    @Override
    public final void draw(Matrix matrix, ShadowParams shadow, int size, Canvas canvas) {
        ArcShape shapeArc = this.arcParams;
        float startAngle = shapeArc.startAngle;
        float sweepAngle = shapeArc.sweepAngle;
        RectF rectF = new RectF(shapeArc.left, shapeArc.top, shapeArc.right, shapeArc.bottom);
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = shadow.path;
        int[] colors = ShadowParams.colors;
        // With a negative sweep the gradient runs from end to start, dark at the rim, and no
        // wedge is cut out. Otherwise the wedge path is built, the bounds grow by size on every
        // side, and the colours run from start to end, dark at the shape's edge.
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = shadow.colorEnd;
            colors[2] = shadow.colorMiddle;
            colors[3] = shadow.colorStart;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            float inset = -size;
            rectF.inset(inset, inset);
            colors[0] = 0;
            colors[1] = shadow.colorStart;
            colors[2] = shadow.colorMiddle;
            colors[3] = shadow.colorEnd;
        }
        float width = rectF.width() / 2.0f;
        // Half the width is the gradient radius. An empty rect returns early so the stop cannot
        // divide by zero.
        if (width <= 0.0f) {
            return;
        }
        // For example, radius 50 and size 10 give an inner stop of 0.8 and a middle stop of 0.9.
        float innerStop = 1.0f - (size / width);
        float[] positions = ShadowParams.positions;
        positions[1] = innerStop;
        positions[2] = ((1.0f - innerStop) / 2.0f) + innerStop;
        Paint paint = shadow.paint;
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height over width stretches the circular gradient to match the oval of the
        // bounds.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!negativeSweep) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, shadow.shadowPaint);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
