package com.dorlalio;

/**
 * One small object per role, picked by kind: 0 the system clock (DEFAULT, INSTANCE), 9 the meter
 * of a provider without metric readers (it records nothing), and dialog callbacks that need no
 * action (4, 20: the dialog closes itself).
 */
public class BackgroundThreadFactory implements NamedValue, StatusListener2 {
    public static final BackgroundThreadFactory DEFAULT = new BackgroundThreadFactory(0);
    public static final BackgroundThreadFactory INSTANCE = DEFAULT;

    public final int kind;

    public BackgroundThreadFactory(int kind) {
        this.kind = kind;
    }

    /** The clock's time in epoch nanoseconds. */
    public long now() {
        return System.currentTimeMillis() * 1_000_000L;
    }

    @Override
    public void onStatusChanged(int statusCode) {
    }
}
