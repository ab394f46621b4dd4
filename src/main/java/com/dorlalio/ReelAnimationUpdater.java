/*
 * Moves one image on each animation frame along a curve through four stored points, using the
 * animator's float value as the curve parameter. Mode 0 reads SlotMachine's flyingChips and
 * cornerPoints and also scales the chip. Any other mode reads VideoPoker's particleViews and
 * cardPoints and only translates. The host passed in must be the type that matches the mode, or
 * the casts throw ClassCastException.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

/**
 * Per-frame listener that moves one image along a four-point curve in
 * {@link SlotMachine} (mode 0, also scaling it) or {@link VideoPoker}
 * (any other mode).
 */
public final class ReelAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final BaseActivity game;
    public final int reelIndex;

    /**
     * @param game      the host SlotMachine / VideoPoker instance
     * @param reelIndex index of the image this listener moves
     * @param mode      0 → {@link SlotMachine}, otherwise {@link VideoPoker}
     */
    public ReelAnimationUpdater(final BaseActivity game, final int reelIndex, final int mode) {
        this.mode = mode;
        this.game = game;
        this.reelIndex = reelIndex;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The animator must produce Float values, because the result of getAnimatedValue
                // is cast to Float and unboxed.
                float f2 = (Float) valueAnimator.getAnimatedValue();
                SlotMachine slotMachine = (SlotMachine) this.game;
                ImageView[] imageViewArr2 = slotMachine.flyingChips;
                int i2 = this.reelIndex;
                View view3 = imageViewArr2[i2];
                Point[] pointArr3 = slotMachine.cornerPoints;
                // X and Y are computed separately, from the four corner points' x coordinates and
                // then their y coordinates, with the same parameter f2.
                view3.setTranslationX(slotMachine.cubicBezier(pointArr3[0].x, pointArr3[1].x, pointArr3[2].x, pointArr3[3].x, f2));
                SlotMachine slotMachine2 = (SlotMachine) this.game;
                View view4 = slotMachine2.flyingChips[i2];
                Point[] pointArr4 = slotMachine2.cornerPoints;
                view4.setTranslationY(slotMachine2.cubicBezier(pointArr4[0].y, pointArr4[1].y, pointArr4[2].y, pointArr4[3].y, f2));
                SlotMachine slotMachine3 = (SlotMachine) this.game;
                // The scale type is set again on every frame before scaling.
                slotMachine3.flyingChips[i2].setScaleType(ImageView.ScaleType.FIT_XY);
                View view5 = slotMachine3.flyingChips[i2];
                // Scale grows linearly with progress and applies to both axes: 1.1 at 0, 1.35 at
                // 0.5, and 1.6 at 1.
                float f3 = 1.1f + (f2 / 2.0f);
                view5.setScaleX(f3);
                slotMachine3.flyingChips[i2].setScaleY(f3);
                return;
            default:
                float f = (Float) valueAnimator.getAnimatedValue();
                VideoPoker videoPoker = (VideoPoker) this.game;
                ImageView[] imageViewArr = videoPoker.particleViews;
                int i = this.reelIndex;
                View view = imageViewArr[i];
                Point[] pointArr = videoPoker.cardPoints;
                // VideoPoker uses its own interpolation method on cardPoints, and this branch
                // applies no scaling.
                view.setTranslationX(videoPoker.bezierInterpolate(pointArr[0].x, pointArr[1].x, pointArr[2].x, pointArr[3].x, f));
                VideoPoker videoPoker2 = (VideoPoker) this.game;
                View view2 = videoPoker2.particleViews[i];
                Point[] pointArr2 = videoPoker2.cardPoints;
                view2.setTranslationY(videoPoker2.bezierInterpolate(pointArr2[0].y, pointArr2[1].y, pointArr2[2].y, pointArr2[3].y, f));
                return;
        }
    }
}
