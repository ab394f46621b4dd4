/*
 * Applies one small dashboard update on the views, picked by an action code and carrying one int
 * value. Codes 0 to 3 each have their own task: starting play, showing download progress in two
 * label styles, and showing or hiding a bouncing view. Any other code only moves the loading bar.
 * Because it touches views, it has to run on the UI thread.
 */
package com.dorlalio;

import android.view.View;
import android.animation.ObjectAnimator;
import android.os.Handler;

public final class DashboardProgressRunnable implements Runnable {
    public final int action;
    public final Dashboard dashboard;
    public final int value;

    /**
     * The argument order is (dashboard, value, action): the int value comes second and the action
     * code comes last.
     */
    public DashboardProgressRunnable(Dashboard dashboard, int i, int i2) {
        this.action = i2;
        this.dashboard = dashboard;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.value;
        Dashboard dashboard = this.dashboard;
        switch (this.action) {
            case 0:
                Handler handler = Dashboard.mainHandler;
                // A value of 0 starts play with mode 0 and logs the "knock" event. Any other value
                // starts play with mode 1.
                if (i == 0) {
                    dashboard.logEvent("play now knock");
                    dashboard.playNow(0);
                } else {
                    dashboard.logEvent("play now no knock");
                    dashboard.playNow(1);
                }
                return;
            case 1:
                dashboard.binding.downloadLayout.setVisibility(View.VISIBLE);
                // The max is fixed at 100, so the value is read as a percentage. For example, a
                // value of 42 fills the bar to 42 and labels it "42%".
                dashboard.binding.downloadProgressBar.setMax(100);
                dashboard.binding.downloadProgressBar.setProgress(i);
                dashboard.binding.downloadPercentText.setText(i + "%");
                return;
            case 2:
                dashboard.binding.downloadLayout.setVisibility(View.VISIBLE);
                dashboard.binding.downloadProgressBar.setMax(100);
                dashboard.binding.downloadProgressBar.setProgress(i);
                // This is the same progress update as case 1, but the label is built through a
                // string resource instead of plain concatenation.
                dashboard.binding.downloadPercentText.setText(dashboard.getString(R.string.singleString, MiscHelpers.concatIntString(i, "%")));
                return;
            case 3:
                // A value of 0 shows the view and bounces it. Any other value hides it, and the
                // animation is not started.
                if (i == 0) {
                    dashboard.binding.bounceView.setVisibility(View.VISIBLE);
                    // The keyframes 0, 5, -5, 0 on translationY nudge the view down, then up, then
                    // back to rest over 1000 ms.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(dashboard.binding.bounceView, "translationY", 0.0f, 5.0f, -5.0f, 0.0f);
                    ofFloat.setDuration(1000L);
                    ofFloat.addListener(new AnimatorEndAdapter());
                    ofFloat.start();
                    return;
                }
                dashboard.binding.bounceView.setVisibility(View.GONE);
                return;
            default:
                dashboard.binding.loadingProgressBar.setProgress(i);
                return;
        }
    }
}
