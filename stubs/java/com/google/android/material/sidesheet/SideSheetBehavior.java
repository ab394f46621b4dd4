// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (AAR material), with the obfuscated names
// used by the code.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/** The state of a side sheet; the sheet is not dragged or animated here. */
public class SideSheetBehavior<V extends View> {
    /** The drag helper (viewDragHelper); none while no sheet is attached. */
    public ViewDragHelper OooO;
    /** The sheet state (state). */
    public int OooO0oo = 5;
    /** The sheet view (viewRef). */
    public WeakReference<V> OooOOOo;

    /** Sets the state (setStateInternal). */
    public void OooOOo(int state) {
        OooO0oo = state;
    }

    /** Settles the sheet to a state (startSettling); without animation it takes the state at once. */
    public void OooOo00(View child, boolean released, int state) {
        OooOOo(state);
    }
}
