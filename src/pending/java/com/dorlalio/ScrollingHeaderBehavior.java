/*
 * A CoordinatorLayout behavior whose measure and layout steps are final, so subclasses cannot
 * override them. Each child is passed through the CoordinatorLayout methods OooO0Oo and OooOOOo
 * and through AppBarLayout.ScrollingViewBehavior.OooOOoo.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScrollingHeaderBehavior extends CoordinatorBehavior {
    public ScrollingHeaderBehavior() {
    }

    public ScrollingHeaderBehavior(final int anchor) {
        // The anchor value goes straight to the CoordinatorBehavior constructor.
        super(anchor);
    }

    public int offset;

    @Override
    public final boolean onMeasureChild(final @NonNull CoordinatorLayout coordinatorLayout,
                                        final @NonNull View child, final int parentWidthMeasureSpec, final int widthUsed,
                                        final int parentHeightMeasureSpec) {
        final int height = child.getLayoutParams().height;
        // Only children whose layout height is MATCH_PARENT or WRAP_CONTENT reach the call. A
        // fixed height such as 200 skips it, and the call's result is dropped either way.
        if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            AppBarLayout.ScrollingViewBehavior.OooOOoo(coordinatorLayout.OooO0Oo(child));
        }
        // Returning false leaves the child to CoordinatorLayout's own measuring, whichever branch
        // ran.
        return false;
    }

    @Override
    public final void onLayoutChild(final @NonNull CoordinatorLayout parent,
                                    final @NonNull View child, final int layoutDirection) {
        AppBarLayout.ScrollingViewBehavior.OooOOoo(parent.OooO0Oo(child));
        parent.OooOOOo(layoutDirection, child);
    }
}
