package com.dorlalio;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Settles a bottom or side sheet toward a target state, one animation frame at a time: the step
 * is SwitchRunnable 10 for a bottom sheet and TaskDispatcher2 20 for a side sheet.
 */
public final class SideSheetState {
    public final Object sheet;
    public final View view;
    public int targetState;
    public boolean pending;

    public SideSheetState(Object sheet, View view) {
        this.sheet = sheet;
        this.view = view;
    }

    public void settle(int state) {
        targetState = state;
        if (!pending) {
            pending = true;
            view.postOnAnimation(sheet instanceof BottomSheetBehavior ? new SwitchRunnable(this, 10) : new TaskDispatcher2(this, 20));
        }
    }
}
