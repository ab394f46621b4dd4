/*
 * Frame binding with the same nineteen id-to-slot entries and the same flag handling as
 * ChipsTimerBinding, but as a separate class. Nothing is bound, so a binding pass only resets
 * mDirtyFlags. invalidateAll marks the binding dirty and asks for a rebind.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class ChipsTimerBindingAlt extends FrameBinding  {

    /**
     * Each id gets a fixed slot: the five rows use slots 1 to 3, 5 to 7, 9 to 11, 13 to 15 and 17
     * to 19, and the four separator lines use 4, 8, 12 and 16.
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
        // Clearing happens under the same monitor as invalidateAll, so hasPendingBindings never
        // sees a half-updated value.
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
        // The rebind request is made outside the synchronized block.
        requestRebind();
    }

    public ChipsTimerBindingAlt(Object bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, frame);
    }
}
