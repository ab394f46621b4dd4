/*
 * A data-binding class for a popup layout whose dirtyFlags field records whether a rebind is
 * pending. Every write and read of the flag happens under the instance lock, and the rebind is
 * scheduled after the lock is released.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PopupBinding2 extends ConstraintBinding {
    /**
     * Maps each view id in the popup layout to an index from 1 to 7, filled once at class load.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.popup, 1);
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(R.id.message, 3);
        VIEW_ID_MAP.put(R.id.loader, 4);
        VIEW_ID_MAP.put(R.id.button1, 5);
        VIEW_ID_MAP.put(R.id.button2, 6);
        VIEW_ID_MAP.put(R.id.img_close, 7);
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock keeps it consistent with hasPendingBindings, which reads
        // it under the same lock.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void requestRebind() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while scheduleRebind
        // runs.
        scheduleRebind();
    }

    public PopupBinding2(Object bindingHandler, View root, ConstraintLayout layout) {
        super(bindingHandler, root, layout);
    }
}
