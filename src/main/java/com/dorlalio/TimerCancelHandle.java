package com.dorlalio;

import java.util.Timer;

/**
 * A manager's subscription to its connect timer: destroy cancels the timer.
 */
public final class TimerCancelHandle {
    public final Timer timer;

    /** kind is the caller's branch number (0); the handle has only the one. */
    public TimerCancelHandle(Timer timer, int kind) {
        this.timer = timer;
    }

    public void destroy() {
        timer.cancel();
    }
}
