/*
 * Runs several dashboard countdowns through one CountDownTimer subclass, and the mode chosen at
 * construction picks what each tick and the finish do. Mode 0 shows the time left as six HHMMSS
 * digits or as a day count. Mode 3 keeps a reward countdown in appState and posts text updates.
 * Mode 2 is a five-second hint timer that ends by nudging the pager, and mode 1 acts only on
 * finish. Any other mode formats an offer countdown. All effects reach the Dashboard through its
 * public fields and runOnUiThread.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DashboardCountdownTimer extends CountDownTimer {
    public final int mode;
    public final Dashboard dashboard;
    
    /**
     * Ticks once a second for millisInFuture milliseconds, in whatever mode the caller passes.
     */
    public DashboardCountdownTimer(Dashboard dashboard, long millisInFuture, int mode) {
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.dashboard = dashboard;
    }
    
    /**
     * Fixed five-second timer in mode 2 that ticks every 100 ms, so a change of popupState is
     * acted on within a tenth of a second.
     */
    public DashboardCountdownTimer(Dashboard dashboard) {
        super(5000L, 100L);
        this.mode = 2;
        this.dashboard = dashboard;
    }
    
    private final void onTimeUpdate(long millis) {}
    
    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                // Splits off days, hours, minutes and seconds in turn, and each subtraction leaves
                // only the remainder for the next unit: 3,723,000 ms gives 0 days, 1 hour, 2
                // minutes and 3 seconds.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                long remaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                
                // With no whole day left, hours are at most 23, so the format yields exactly six
                // characters ("010203" in the example) and timerDigits needs at least six views.
                if (days == 0) {
                    dashboard.binding.timerDigitsLayout.setVisibility(View.VISIBLE);
                    dashboard.binding.dayCountText.setVisibility(View.GONE);
                    // One digit per text view: HHMMSS
                    String timeStr = String.format(Locale.US, "%02d%02d%02d", hours, minutes, remaining);
                    for (int i = 0; i < timeStr.length(); i++) {
                        dashboard.timerDigits[i].setText(String.valueOf(timeStr.charAt(i)));
                    }
                } else {
                    dashboard.binding.dayCountText.setVisibility(View.VISIBLE);
                    dashboard.binding.timerDigitsLayout.setVisibility(View.GONE);
                    // From one day upward only whole days show, with the singular for exactly one,
                    // so 90,061,000 ms reads 1 DAY.
                    String dayStr = dashboard.getString(R.string.singleString, days + (days == 1 ? " DAY" : " DAYS"));
                    dashboard.binding.dayCountText.setText(dayStr);
                }
                break;
            case 3:
                // Flag 0 updates the main time text. Flag 1 updates the dialog's reward view and
                // is posted only while that dialog shows and the view at rewardIndex exists.
                dashboard.appState.rewardRemainingMillis = millisUntilFinished;
                dashboard.runOnUiThread(new TimeTextRunnable(this, millisUntilFinished, 0));
                if (dashboard.rewardDialog != null && dashboard.rewardDialog.isShowing() &&
                        dashboard.rewardViews[dashboard.appState.rewardIndex] != null) {
                    dashboard.runOnUiThread(new TimeTextRunnable(this, millisUntilFinished, 1));
                }
                break;
            case 2:
                if (dashboard.popupState != 0) {
                    dashboard.shakeHintTimer.cancel();
                }
                break;
            case 1:
                break;
            default: {
                // Uses the same split as mode 0, but the days go to DeferredTask separately, next
                // to the HHMMSS text, instead of replacing it.
                long offerDays = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long rest = millisUntilFinished - TimeUnit.DAYS.toMillis(offerDays);
                long offerHours = TimeUnit.MILLISECONDS.toHours(rest);
                rest -= TimeUnit.HOURS.toMillis(offerHours);
                long offerMinutes = TimeUnit.MILLISECONDS.toMinutes(rest);
                long offerSeconds = TimeUnit.MILLISECONDS.toSeconds(rest - TimeUnit.MINUTES.toMillis(offerMinutes));
                String offerTime = String.format(Locale.US, "%02d%02d%02d", offerHours, offerMinutes, offerSeconds);
                dashboard.runOnUiThread(new DeferredTask(this, offerDays, offerTime));
                break;
            }
        }
    }
    
    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                dashboard.appState.weeklyTimerActive = false;
                dashboard.appState.offerTimerFinished = false;
                break;
            case 3:
                dashboard.appState.rewardRemainingMillis = 0;
                dashboard.runOnUiThread(new CollectTextRunnable(this, 0));
                break;
            case 2:
                // Nudge the pager to hint that more pages follow
                if (dashboard.viewPager != null && dashboard.pagerItems != null &&
                        dashboard.viewPager.getCurrentItem() < dashboard.pagerItems.size() - 1) {
                    // The one-element array lets both listeners share one mutable value. The
                    // animation runs 500 ms and reverses for three repeats, which makes four
                    // passes or two seconds.
                    final float[] translationY = {-2.0f};
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(500L);
                    animator.setRepeatCount(3);
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                    animator.addUpdateListener(new DashboardScoreAnimationListener(0, dashboard, translationY));
                    animator.addListener(new ShakeAnimatorListener(dashboard, translationY));
                    animator.start();
                }
                break;
            case 1:
                if (Chips_free.backHandler != null) {
                    Chips_free.backHandler.sendEmptyMessage(1010101011);
                }
                dashboard.binding.countdownText.setText(dashboard.getString(R.string.singleString,
                        dashboard.getString(R.string._00_00)));
                dashboard.binding.countdownText.setVisibility(View.GONE);
                break;
            default:
                // Marks the offer as ended, whereas a mode 0 finish clears this flag.
                dashboard.appState.offerTimerFinished = true;
                dashboard.runOnUiThread(new ViewUpdateRunnable2(0, dashboard, true));
                break;
        }
    }
}
