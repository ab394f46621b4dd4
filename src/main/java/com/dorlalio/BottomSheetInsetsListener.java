/*
 * Stores a bottom sheet's behavior and whether gesture insets should be handled; the constructor
 * sets both once and nothing here reads them.
 */
package com.dorlalio;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Applies window insets to a bottom sheet. */
public final class BottomSheetInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean shouldHandleGestureInsets;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean shouldHandleGestureInsets) {
        this.behavior = behavior;
        this.shouldHandleGestureInsets = shouldHandleGestureInsets;
    }
}
