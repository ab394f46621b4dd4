/*
 * Supplies position math for a SideSheetBehavior as one of two mirrored variants picked by kind.
 * Kind 0 measures against the parent's left edge, the left margin and positive drag, and any other
 * kind uses the right edge, the right margin and negative drag. Values are read from the
 * behavior's fields on each call, so results follow any change to them.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallback extends SingletonListHelper {
    public final int kind;
    public final SideSheetBehavior behavior;

    public SideSheetCallback(SideSheetBehavior sheetBehavior, int i) {
        this.kind = i;
        this.behavior = sheetBehavior;
    }

    @Override
    public int getDragDirection() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public int getMinSwipeOffset() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Example with OooOO0o 300 and OooOOOO 16: kind 0 returns -316.
                return (-sideSheetBehavior.OooOO0o) - sideSheetBehavior.OooOOOO;
            default:
                return this.behavior.OooOOO0;
        }
    }

    @Override
    public int getHideOffset() {
        switch (this.kind) {
            case 0:
                return -this.behavior.OooOO0o;
            default:
                return getSwipeRange();
        }
    }

    @Override
    public int getViewEdgePosition(View view) {
        switch (this.kind) {
            case 0:
                return view.getRight() + this.behavior.OooOOOO;
            default:
                return view.getLeft() - this.behavior.OooOOOO;
        }
    }

    @Override
    public int getSettleOffset() {
        switch (this.kind) {
            case 0:
                return this.behavior.OooOOOO;
            default:
                return this.behavior.OooOOO0;
        }
    }

    @Override
    public int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.kind) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public boolean shouldHide(View view) {
        switch (this.kind) {
            case 0:
                // With range 316 and minimum -316 the threshold is (316 + 316) / 2 = 316 in
                // integer division, so a right edge left of 316 hides.
                return view.getRight() < (getSwipeRange() - getMinSwipeOffset()) / 2;
            default:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Example with OooOOO0 1080 and range 764: threshold (764 + 1080) / 2 = 922, so a
                // left edge past 922 hides.
                return view.getLeft() > (getSwipeRange() + sideSheetBehavior.OooOOO0) / 2;
        }
    }

    @Override
    public boolean isFlingAwayFromEdge(float f, float f2) {
        switch (this.kind) {
            case 0:
                // Both kinds share one test that ignores sign: the first argument's magnitude must
                // exceed the second's and 500, so (-600, 100) is true and (400, 50) is false.
                if (Math.abs(f) > Math.abs(f2)) {
                    float abs = Math.abs(f);
                    if (abs > 500) {
                        return true;
                    }
                }
                return false;
            default:
                if (Math.abs(f) > Math.abs(f2)) {
                    float abs = Math.abs(f);
                    if (abs > 500) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public boolean shouldSettleHidden(View view, float f) {
        switch (this.kind) {
            case 0:
                // True when the left edge plus f scaled by OooOO0O lies more than 0.5 from zero in
                // either direction.
                return Math.abs(((float) view.getLeft()) + (f * this.behavior.OooOO0O)) > 0.5f;
            default:
                return Math.abs(((float) view.getRight()) + (f * this.behavior.OooOO0O)) > 0.5f;
        }
    }

    @Override
    public float getProgress(int i) {
        switch (this.kind) {
            case 0:
                float minSwipeOffset = getMinSwipeOffset();
                // Float division: with minimum -316 and range 316, i = 0 gives 0.5 and i = 316
                // gives 1.0; equal range and minimum give infinity or NaN, not an exception.
                return (i - minSwipeOffset) / (getSwipeRange() - minSwipeOffset);
            default:
                float f = this.behavior.OooOOO0;
                // Example with OooOOO0 1080 and range 764: i = 764 gives 1.0 and i = 1080 gives
                // 0.0.
                return (f - i) / (f - getSwipeRange());
        }
    }

    @Override
    public int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.kind) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public boolean isDraggingTowardsEdge(float f) {
        switch (this.kind) {
            case 0:
                // Zero counts as towards the edge for neither kind.
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.kind) {
            case 0:
                // Offsets above OooOOO0 leave the margins untouched. Kind 0 copies i2, while the
                // other kind ignores i2 and sets OooOOO0 - i, e.g. 1080 - 1000 = 80.
                if (i <= this.behavior.OooOOO0) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                if (i <= sideSheetBehavior.OooOOO0) {
                    marginLayoutParams.rightMargin = sideSheetBehavior.OooOOO0 - i;
                    return;
                }
                return;
        }
    }

    @Override
    public int getSwipeRange() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Math.max clamps a negative sum to 0.
                return Math.max(0, sideSheetBehavior.OooOOO + sideSheetBehavior.OooOOOO);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                // Example: 1080 - 300 - 16 = 764.
                return Math.max(0, (sideSheetBehavior2.OooOOO0 - sideSheetBehavior2.OooOO0o) - sideSheetBehavior2.OooOOOO);
        }
    }
}
