/*
 * Reacts to global layout passes by dispatching on mode. Mode 0 reads the on-screen position of
 * the dashboard's anchor view, and any other mode passes the target to a static method of iu.
 */
package com.dorlalio;

import android.view.ViewTreeObserver;

import com.ironsource.iu;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int mode;

    public LayoutChangeListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            // default is listed first but only catches modes other than 0, because Java matches
            // case labels regardless of their order.
            default: {
                iu.OooO0O0((iu)this.target);
                break;
            }
            case 0: {
                final int[] array = { 0, 0 };
                final Dashboard dashboard = (Dashboard)this.target;
                dashboard.binding.anchorView.getLocationOnScreen(array);
                break;
            }
        }
    }
}
