/*
 * Feeds each animation frame to the dashboard's ad pager or to another update listener, chosen by
 * mode. target and extra are untyped and cast according to the mode.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.os.Handler;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class DashboardScoreAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public DashboardScoreAnimationListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0: {
                Handler handler = Dashboard.uiHandler;
                // Mode 0 needs target to be the Dashboard and extra to be a float array. Each
                // frame drags the pager by element 0, and this is skipped once the activity is
                // finishing or destroyed.
                Dashboard dashboard = (Dashboard) target;
                if (!dashboard.isDestroyed() && !dashboard.isFinishing()) {
                    dashboard.adPager.fakeDragBy(((float[]) extra)[0]);
                    return;
                }
                break;
            }
            default:
                ((ViewPropertyAnimatorUpdateListener) target).OooO00o();
        }
    }
}
