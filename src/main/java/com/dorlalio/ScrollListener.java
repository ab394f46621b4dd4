package com.dorlalio;

import android.animation.AnimatorListenerAdapter;

/**
 * Hears the end of the tournament list's welcome scroll (QueuedTask 29); nothing follows it.
 */
public final class ScrollListener extends AnimatorListenerAdapter {
    public final QueuedTask task;

    public ScrollListener(QueuedTask task) {
        this.task = task;
    }
}
