/*
 * Moves one collect icon along a cubic Bezier curve as a value animator runs. On each frame it
 * evaluates PlayingActivity.cubicBezier for x and y with the same four control points and the
 * animated fraction, then writes the result as the icon's translation.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

public final class PathAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final PointF[] points;
    public final PlayingActivity activity;

    public PathAnimatorUpdater(PlayingActivity activity, PointF[] points, int index) {
        this.activity = activity;
        this.points = points;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values; an int animator would make this cast throw
        // ClassCastException.
        float fraction = (float) animation.getAnimatedValue();
        float currentX =
                activity.cubicBezier(
                        points[0].x,
                        points[1].x,
                        points[2].x,
                        points[3].x,
                        fraction);
        float currentY =
                activity.cubicBezier(
                        points[0].y,
                        points[1].y,
                        points[2].y,
                        points[3].y,
                        fraction);
        // Translation is an offset from the icon's layout position, so the points are offsets, and
        // points needs at least four entries.
        ImageView[] collectIcons = activity.collectIcons;
        collectIcons[index].setTranslationX(currentX);
        activity.collectIcons[index].setTranslationY(currentY);
    }
}
