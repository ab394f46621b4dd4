/*
 * Copies one bit of the window's controllable insets mask into an AtomicBoolean that the caller
 * supplies and keeps reading.
 */
package com.dorlalio;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener
{
    public final AtomicBoolean visible;

    public InsetsVisibilityListener(final AtomicBoolean visible) {
        this.visible = visible;
    }

    @Override
    public final void onControllableInsetsChanged(final WindowInsetsController windowInsetsController, final int typeMask) {
        // This runs on every change, so the flag always reflects the latest mask: with mask 0x9 it
        // becomes true, and with 0x1 it becomes false.
        this.visible.set((typeMask & 0x8) != 0x0);
    }
}
