package com.dorlalio;

/**
 * Receives analytics breadcrumbs for the crash log of the crash-reporting core.
 */
public final class ViewEvent {
    public final CleanupTaskWrapper core;

    public ViewEvent(CleanupTaskWrapper core) {
        this.core = core;
    }
}
