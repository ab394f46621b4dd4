/*
 * Frame callback for a SwipeDismissBehavior. While the drag helper's OooO0oO() check returns true,
 * it reposts itself with postOnAnimation for the next frame. Once that check stops returning true,
 * and dismiss is set, it passes the view to the behavior's OooO0O0 listener.
 */
package com.dorlalio;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeSettleRunnable implements Runnable
{
    public final SwipeDismissBehavior behavior;
    public final boolean dismiss;
    public final View view;

    public SwipeSettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.dismiss = z;
    }

    @Override
    public final void run() {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        ViewDragHelper viewDragHelper = swipeDismissBehavior.OooO00o;
        View view = this.view;
        // A null drag helper skips reposting and goes straight to the dismiss check.
        if (viewDragHelper != null && viewDragHelper.OooO0oO()) {
            WeakHashMap weakHashMap = ViewCompat.OooO00o;
            view.postOnAnimation(this);
        } else if (this.dismiss) {
            SwipeDismissListener listener = swipeDismissBehavior.OooO0O0;
            // With no listener set, the dismiss step does nothing.
            if (listener != null) {
                ((SwipeDismissCallback) listener).onDismiss(view);
            }
        }
    }
}
