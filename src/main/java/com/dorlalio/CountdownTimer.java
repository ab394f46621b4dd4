/*
 * Android countdown that formats the remaining time on every tick and pushes the text to the
 * shared CountdownHelper.timeText stream; finishing does nothing.
 */
package com.dorlalio;

import android.os.CountDownTimer;

public final class CountdownTimer extends CountDownTimer {
    public static final TimerState DEFAULT = new TimerState(), defaultState = DEFAULT;

    public CountdownTimer(long j, long j2) {
        super(j, j2);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Remaining milliseconds are truncated to whole seconds.
        long j2 = j / 1000;
        // From one day (86400 s) up, only days and leftover hours are shown: 90061 s gives 1501
        // minutes, then 25 hours, so "1 D 1 hrs ".
        if (j2 >= 86400) {
            long j3 = j2 / 60;
            CountdownHelper.timeText.onNext(String.format("%d D %d hrs ", new Object[]{Long.valueOf((j3 / 60) / 24), Long.valueOf((j3 / 60) % 24)}));
        } else {
            // Under a day the text is zero-padded hours:minutes:seconds, so 3725 s becomes
            // 01:02:05.
            CountdownHelper.timeText.onNext(String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(j2 / 3600), Long.valueOf((j2 % 3600) / 60), Long.valueOf(j2 % 60)}));
        }
    }
}
