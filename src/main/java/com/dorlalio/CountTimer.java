package com.dorlalio;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * The offer countdown AppState.startCountdown runs, in one-second ticks: the four digit views show
 * the hours and minutes left (HHMM), the last two views are their hr and min labels.
 */
public final class CountTimer extends CountDownTimer {
    public final AppState appState;
    public final TextView[] digits;
    public final TextView hrView, minView;

    public CountTimer(AppState appState, long millis, TextView digit0, TextView digit1, TextView digit2,
            TextView digit3, TextView hrView, TextView minView) {
        super(millis, 1000L);
        this.appState = appState;
        this.digits = new TextView[]{digit0, digit1, digit2, digit3};
        this.hrView = hrView;
        this.minView = minView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000L;
        String text = String.format(Locale.US, "%02d%02d", seconds / 3600 % 100, seconds % 3600 / 60);
        for (int i = 0; i < digits.length; i++) {
            digits[i].setText(text.substring(i, i + 1));
        }
    }

    @Override
    public void onFinish() {
        onTick(0L);
    }
}
