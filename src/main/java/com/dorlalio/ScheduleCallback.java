package com.dorlalio;

/**
 * Hears whether a transport event was scheduled (error null) or why not. Crash reporting and
 * analytics drop their events here, so the outcome is not acted on.
 */
public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    public void onScheduled(Exception error) {
    }
}
