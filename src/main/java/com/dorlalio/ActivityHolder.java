/*
 * Wraps one PlayingActivity reference in an immutable holder object.
 */
package com.dorlalio;

public final class ActivityHolder {
    public final PlayingActivity activity;

    public ActivityHolder(PlayingActivity activity) {
        this.activity = activity;
    }
}
