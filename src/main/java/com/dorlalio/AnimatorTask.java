/*
 * Attaches progress and per-frame listeners to a ValueAnimator and then starts it, with mode
 * choosing the screen that owns the animation. Mode 0 treats the owner as a Dashboard, passes 0 to
 * RewardTimerAnimatorListener and uses PathAnimatorListener. Every other mode treats the owner as
 * a PlayingActivity, passes 1 and uses PathAnimatorUpdater.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Handler;

public final class AnimatorTask implements Runnable {
   public final int mode;
   public final BaseActivity owner;
   public final ValueAnimator animator;
   public final int index;
   public final long duration;
   public final PointF[] points;

   public AnimatorTask(BaseActivity owner, ValueAnimator animator, int index, long duration, PointF[] points, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.animator = animator;
      this.index = index;
      this.duration = duration;
      this.points = points;
   }

   @Override
   public final void run() {
      PointF[] points = this.points;
      ValueAnimator animator = this.animator;
      BaseActivity owner = this.owner;
      // Mode 0 needs the owner to be a Dashboard and any other mode needs a PlayingActivity,
      // otherwise the cast throws ClassCastException before any listener is attached.
      switch(this.mode) {
      case 0: {
         Handler handler = Dashboard.handler;
         Dashboard dashboard = (Dashboard)owner;
         animator.addListener(new RewardTimerAnimatorListener(this.index, 0, this.duration, dashboard));
         animator.addUpdateListener(new PathAnimatorListener(dashboard, points, this.index));
         // Both listeners are added before start(), so they receive the first update and the start
         // event.
         animator.start();
         return;
      }
      default: {
         Handler handler = PlayingActivity.handler;
         PlayingActivity activity = (PlayingActivity)owner;
         animator.addListener(new RewardTimerAnimatorListener(this.index, 1, this.duration, activity));
         animator.addUpdateListener(new PathAnimatorUpdater(activity, points, this.index));
         animator.start();
         return;
      }
      }
   }
}
