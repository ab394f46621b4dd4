/*
 * Animates the crop view between a start and an end state. On each frame it computes the crop
 * window rectangle, eight crop-corner coordinates and nine image-matrix values from their start
 * and end copies and the interpolated time, hands them to the overlay and the image view, and
 * redraws both. The start and end arrays and rects hold zeros until they are filled, and every
 * frame reads them. The animation is its own listener and keeps its last frame.
 */
package com.dorlalio;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {

    public final ImageView imageView;
    public final CropOverlayView cropOverlayView;
    /**
     * Eight corner coordinates, blended index by index with the end copy.
     */
    public final float[] startCorners;
    public final float[] endCorners;
    public final RectF startRect;
    public final RectF endRect;
    /**
     * Nine values, the length that android.graphics.Matrix.setValues expects.
     */
    public final float[] startMatrix;
    public final float[] endMatrix;

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        Preconditions2.checkNotNullParameter(imageView, "imageView");
        Preconditions2.checkNotNullParameter(cropOverlayView, "cropOverlayView");
        this.imageView = imageView;
        this.cropOverlayView = cropOverlayView;
        this.startCorners = new float[8];
        this.endCorners = new float[8];
        this.startRect = new RectF();
        this.endRect = new RectF();
        this.startMatrix = new float[9];
        this.endMatrix = new float[9];
        // Runs 300 ms eased at both ends, and fill-after keeps the final frame's values once it
        // ends.
        setDuration(300L);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        Preconditions2.checkNotNullParameter(t, "t");
        RectF newRect = new RectF();
        RectF rectF = this.startRect;
        float f = rectF.left;
        RectF rectF2 = this.endRect;
        newRect.left = MessageFormatter.interpolate(rectF2.left, f, interpolatedTime, f);
        float f2 = rectF.top;
        newRect.top = MessageFormatter.interpolate(rectF2.top, f2, interpolatedTime, f2);
        float f3 = rectF.right;
        newRect.right = MessageFormatter.interpolate(rectF2.right, f3, interpolatedTime, f3);
        float f4 = rectF.bottom;
        newRect.bottom = MessageFormatter.interpolate(rectF2.bottom, f4, interpolatedTime, f4);
        float[] newCropCorners = new float[8];
        int i = 0;
        // Covers indices 0 to 7: the next index is computed before the copy, and the loop exits
        // once that next index would pass 7.
        while (true) {
            int i2 = i + 1;
            float f5 = this.startCorners[i];
            newCropCorners[i] = MessageFormatter.interpolate(this.endCorners[i], f5, interpolatedTime, f5);
            if (i2 > 7) {
                // The rectangle is applied before the corners, and the image view's current size
                // is passed with the corners.
                this.cropOverlayView.setCropWindowRect(newRect);
                this.cropOverlayView.OooO0oO(newCropCorners, this.imageView.getWidth(), this.imageView.getHeight());
                this.cropOverlayView.invalidate();
                float[] newImageMatrix = new float[9];
                int i3 = 0;
                while (true) {
                    int i4 = i3 + 1;
                    float f6 = this.startMatrix[i3];
                    newImageMatrix[i3] = MessageFormatter.interpolate(this.endMatrix[i3], f6, interpolatedTime, f6);
                    // After index 8 all nine matrix values are set and applied, and the frame
                    // ends.
                    if (i4 > 8) {
                        this.imageView.getImageMatrix().setValues(newImageMatrix);
                        this.imageView.invalidate();
                        return;
                    }
                    i3 = i4;
                }
            } else {
                i = i2;
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Preconditions2.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Preconditions2.checkNotNullParameter(animation, "animation");
        // Detaches the finished animation from the image view.
        this.imageView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Preconditions2.checkNotNullParameter(animation, "animation");
    }
}
