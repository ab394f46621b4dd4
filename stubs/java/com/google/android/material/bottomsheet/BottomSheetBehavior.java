// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (AAR material), with the obfuscated
// names used by the code.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.shape.MaterialShapeDrawable;

/** The state and insets of a bottom sheet; the sheet is not dragged or animated here. */
public class BottomSheetBehavior {
    /** The sheet's background shape (materialShapeDrawable); none without a sheet view. */
    public MaterialShapeDrawable OooO;
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    /** The drag helper (viewDragHelper); none while no sheet is attached. */
    public ViewDragHelper Oooo0o;
    /** The sheet state (state). */
    public int Oooo0o0 = 4;

    /** Recomputes the peek height from the insets (updatePeekHeight); no peek height is kept here. */
    public void Oooo0() {
    }

    /** Sets the state (setStateInternal). */
    public void OooOoo(int state) {
        Oooo0o0 = state;
    }

    /** Settles the sheet to a state (startSettling); without animation it takes the state at once. */
    public void OooOooo(View child, boolean released, int state) {
        OooOoo(state);
    }
}
