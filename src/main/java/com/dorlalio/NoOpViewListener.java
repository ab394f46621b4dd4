/*
 * ViewListener whose addEvent ignores every ViewEvent it receives.
 */
package com.dorlalio;

public final class NoOpViewListener implements ViewListener {

    @Override
    public final void addEvent(ViewEvent event) {
        // Nothing to do.
    }
}
