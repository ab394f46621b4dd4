/*
 * Data binding for a frame of five rows, each made of a chip image, a chips text and a timer text,
 * with separator lines between the rows. No variables are bound, so executeBindings only clears
 * the dirty flag. invalidateAll sets the flag and requests a rebind, and hasPendingBindings
 * reports true until the next executeBindings clears it.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class ChipsTimerBinding extends FrameBinding  {

    /**
     * Slots 1 to 19 follow layout order: image, chips and timer for row 0 take 1 to 3, then
     * ivLine1 takes 4 and row 1 takes 5 to 7, repeating up to row 4 at 17 to 19.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivCh0, 1);
        sViewsWithIds.put(R.id.tv_chips_0, 2);
        sViewsWithIds.put(R.id.tv_timer_0, 3);
        sViewsWithIds.put(R.id.ivLine1, 4);
        sViewsWithIds.put(R.id.ivCh1, 5);
        sViewsWithIds.put(R.id.tv_chips_1, 6);
        sViewsWithIds.put(R.id.tv_timer_1, 7);
        sViewsWithIds.put(R.id.ivLine2, 8);
        sViewsWithIds.put(R.id.ivCh2, 9);
        sViewsWithIds.put(R.id.tv_chips_2, 10);
        sViewsWithIds.put(R.id.tv_timer_2, 11);
        sViewsWithIds.put(R.id.ivLine3, 12);
        sViewsWithIds.put(R.id.ivCh3, 13);
        sViewsWithIds.put(R.id.tv_chips_3, 14);
        sViewsWithIds.put(R.id.tv_timer_3, 15);
        sViewsWithIds.put(R.id.ivLine4, 16);
        sViewsWithIds.put(R.id.ivCh4, 17);
        sViewsWithIds.put(R.id.tv_chips_4, 18);
        sViewsWithIds.put(R.id.tv_timer_4, 19);
    }

    @Override
    protected void executeBindings() {
        // The flag is read and written under this object's monitor, so a flag set by invalidateAll
        // on another thread is seen here.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling never happens while the
        // monitor is held.
        requestRebind();
    }

    public ChipsTimerBinding(Object bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, frame);
    }
}
