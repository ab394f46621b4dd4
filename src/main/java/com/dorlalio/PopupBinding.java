/*
 * View binding for a popup layout. A static table maps each layout view id to a small index, and
 * one dirty field records whether a rebind is pending. markDirty sets the field and requests a
 * rebind, reset clears it, and isDirty reports it. All three read or write dirtyFlags under the
 * instance lock.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.MagicTextView;

public final class PopupBinding extends ListItemBinding {
    /**
     * The ids get the indices 1 to 14 in the order they are listed; the table is filled once, when
     * the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.popup, 1);
        viewIdMap.put(R.id.ver_line, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.profile_line3, 4);
        viewIdMap.put(R.id.img_close, 5);
        viewIdMap.put(R.id.view_1, 6);
        viewIdMap.put(R.id.day_1, 7);
        viewIdMap.put(R.id.chips_1, 8);
        viewIdMap.put(R.id.buy_1, 9);
        viewIdMap.put(R.id.view_10, 10);
        viewIdMap.put(R.id.offer_tag, 11);
        viewIdMap.put(R.id.day_10, 12);
        viewIdMap.put(R.id.chips_10, 13);
        viewIdMap.put(R.id.buy_10, 14);
    }

    @Override
    public final void reset() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean isDirty() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void markDirty() {
        synchronized (this) {
            // Assigns 1 instead of setting bits, so any earlier value is replaced.
            this.dirtyFlags = 1;
        }
        // The rebind request is made after the synchronized block, so the lock is not held while
        // it runs.
        requestRebind();
    }

    /**
     * Every view reference goes straight to ListItemBinding; this class keeps none of them itself.
     */
    public PopupBinding(Object obj, View view, MagicTextView demoLevel, MagicTextView account, MagicTextView title, MagicTextView verLine, ImageView close, ConstraintLayout popup, MagicTextView titleText, MagicTextView profileLine3, View startApiButton, View website, View viewTen) {
        super(obj, view, demoLevel, account, title, verLine, close, popup, titleText, profileLine3, startApiButton, website, viewTen);
    }
}
