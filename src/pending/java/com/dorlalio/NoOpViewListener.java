package com.dorlalio;

/**
 * Accepts every event and does nothing with it.
 */
public final class NoOpViewListener implements ViewListener {

    @Override
    public final void onEvent(ViewEvent event) {
        // Nothing to do.
    }
}
