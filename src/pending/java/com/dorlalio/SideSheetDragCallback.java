/*
 * Connects a ViewDragHelper to a SideSheetBehavior. It decides whether a touch may capture the
 * sheet, limits moves to the horizontal axis within the behavior's bounds, and passes each
 * position change to a linked view's margins and to slide callbacks. When the sheet is released,
 * it picks state 3 or 5 and passes it back to the behavior to settle.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import java.util.Iterator;

public final class SideSheetDragCallback extends ViewDragHelper.Callback {
        public final SideSheetBehavior<?> parentBehavior;

        public SideSheetDragCallback(SideSheetBehavior<?> sideSheetBehavior) {
            this.parentBehavior = sideSheetBehavior;
        }

        @Override
        public boolean OooO(int pointerId, @NonNull View child) {
            SideSheetBehavior<?> sideSheetBehavior = this.parentBehavior;
            // Capture is refused while the behavior's OooO0oo field equals 1. Otherwise only the
            // view held by the OooOOOo reference may be captured; any other view, or a null
            // reference, is refused.
            if (sideSheetBehavior.OooO0oo == 1) {
                return false;
            }
            return sideSheetBehavior.OooOOOo != null && sideSheetBehavior.OooOOOo.get() == child;
        }

        @Override
        public int OooO0O0(int top, @NonNull View child) {
            // Returning the current top means vertical drags never move the sheet.
            return child.getTop();
        }

        @Override
        public int OooO00o(int left, @NonNull View child) {
            // The left edge is clamped between the min and max supplied by the behavior's OooO00o
            // helper, so a drag cannot move the sheet past either bound.
            return MathUtils.clamp(left, this.parentBehavior.OooO00o.OoooOo0(), this.parentBehavior.OooO00o.OoooOOo());
        }

        @Override
        public int OooO0OO(@NonNull View child) {
            return this.parentBehavior.OooOO0o + this.parentBehavior.OooOOOO;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // When a drag begins (ViewDragHelper state 1) and the behavior's OooO0oO flag is set,
            // the behavior is moved to state 1.
            if (state == 1 && this.parentBehavior.OooO0oO) {
                this.parentBehavior.OooOOo(1);
            }
        }

        @Override
        public void OooO0oO(@NonNull View changedView, int left, int top) {
            SideSheetBehavior<?> sideSheetBehavior = this.parentBehavior;
            View view;
            // The linked view is optional. If it exists and has layout params, those params go to
            // the helper with the sheet's new left and right edges and are then set back on the
            // view, so its layout follows the sheet.
            if (sideSheetBehavior.OooOOo0 != null) {
                view = (View) sideSheetBehavior.OooOOo0.get();
            } else {
                view = null;
            }
            if (view != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (marginLayoutParams != null) {
                    this.parentBehavior.OooO00o.o00Ooo(marginLayoutParams, changedView.getLeft(), changedView.getRight());
                    view.setLayoutParams(marginLayoutParams);
                }
            }
            // The slide offset is computed once from the new left and passed to each registered
            // callback. With no callbacks, the computation is skipped.
            if (!this.parentBehavior.OooOo0.isEmpty()) {
                float slideOffset = this.parentBehavior.OooO00o.OooO0O0(left);
                Iterator it = this.parentBehavior.OooOo0.iterator();
                while (it.hasNext()) {
                    ((SideSheetCallback) it.next()).onSlide(changedView, slideOffset);
                }
            }
        }

        @Override
        public void onViewReleased(@NonNull View child, float velocityX, float velocityY) {
            SideSheetBehavior<?> sideSheetBehavior = this.parentBehavior;
            // State 3 is the default; only the checks below can switch it to 5.
            int i = 3;
            // If the helper's first velocity test passes, the state stays 3 whatever the position.
            if (!sideSheetBehavior.OooO00o.Oooooo0(velocityX)) {
                // When the helper's o00Oo0 test holds, 5 is chosen only if the velocity test or
                // the view test also holds.
                if (sideSheetBehavior.OooO00o.o00Oo0(child, velocityX)) {
                    if (sideSheetBehavior.OooO00o.OoooooO(velocityX, velocityY) || sideSheetBehavior.OooO00o.Oooooo(child)) {
                        i = 5;
                    }
                } else if (velocityX != 0.0f && Math.abs(velocityX) > Math.abs(velocityY)) {
                    i = 5;
                } else {
                    // With no decisive fling, the nearer of two helper positions decides, and a
                    // tie goes to 5. For example, left 40 with positions 0 and 80 gives distances
                    // 40 and 40, so 5.
                    int left = child.getLeft();
                    if (Math.abs(left - sideSheetBehavior.OooO00o.OoooOO0()) >= Math.abs(left - sideSheetBehavior.OooO00o.o000oOoO())) {
                        i = 5;
                    }
                }
            }
            // The chosen state is passed to the behavior with true as the second argument.
            sideSheetBehavior.OooOo00(child, true, i);
        }
    }
