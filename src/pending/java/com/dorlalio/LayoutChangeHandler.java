/*
 * Reacts when a view's bounds change, ignoring layout passes that leave all four edges where they
 * were. Kind 0 posts an ActionRunnable5 built from the carousel layout manager and 15, so it runs
 * later on the view's thread. Any other kind reads the view's visible rectangle in global
 * coordinates and passes it to a VisibleRectTracker.
 */
package com.dorlalio;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Bounds 0,0,100,50 before and after give no action, and a change in any single edge
        // triggers the branch.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            switch (this.kind) {
                case 0:
                    CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                    v.post(new ActionRunnable5(carouselLayoutManager, 15));
                    return;
                default:
                    Rect rect = new Rect();
                    v.getGlobalVisibleRect(rect);
                    ((VisibleRectTracker) this.target).onVisibleRectChanged(rect);
                    return;
            }
        }
    }
}
