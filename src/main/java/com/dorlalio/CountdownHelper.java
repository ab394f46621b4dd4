package com.dorlalio;

public abstract class CountdownHelper {
    public static CountdownTimer countdownTimer;
    public static final BroadcastSubject timeText = new BroadcastSubject();

    public static void startCountdown(long expiryTime) {
        // Zero publishes 00:00:00 and returns before the cancel step, so a timer already running
        // keeps running.
        if (expiryTime == 0) {
            timeText.onNext("00:00:00");
            return;
        }
        // Cancel the previous timer if it exists
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        // Start a new countdown timer with the remaining time
        long countdownDuration = expiryTime;
        countdownTimer = new CountdownTimer(countdownDuration, 1000L);
        countdownTimer.start();
    }
}
