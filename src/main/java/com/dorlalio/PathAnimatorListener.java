/*
 * Moves one of the dashboard's hand views along a curve as an animator runs. On each frame it
 * reads the animated progress and passes the four control points' x values, then their y values,
 * with that progress to dashboard.cubicBezier. It then applies the two results as the view's
 * translation.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

public final class PathAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final Dashboard dashboard;
   public final PointF[] points;
   public final int index;

   public PathAnimatorListener(final Dashboard dashboard, final PointF[] points, final int index) {
      this.dashboard = dashboard;
      this.points = points;
      this.index = index;
   }

   @Override
   public final void onAnimationUpdate(final ValueAnimator animation) {
      Dashboard dashboard = this.dashboard;
      float progress = (Float) animation.getAnimatedValue();
      PointF[] points = this.points;
      // points needs at least four entries, or this throws ArrayIndexOutOfBoundsException. The
      // same progress value feeds both axes, so x and y stay in step.
      float x = dashboard.cubicBezier(points[0].x, points[1].x, points[2].x, points[3].x, progress);
      float y = dashboard.cubicBezier(points[0].y, points[1].y, points[2].y, points[3].y, progress);
      ImageView[] handViews = dashboard.handViews;
      int index = this.index;
      // index must be a valid slot in dashboard.handViews. Translation offsets the view from its
      // layout position and does not place it absolutely.
      handViews[index].setTranslationX(x);
      handViews[index].setTranslationY(y);
   }
}
