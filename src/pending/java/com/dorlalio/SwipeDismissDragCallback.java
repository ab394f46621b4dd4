/*
 * Drag callback that lets a horizontal swipe move a view and dismiss it, following settings read
 * from a SwipeDismissBehavior. When a drag starts, it records the pointer and the view's starting
 * left edge, and the clamping, fading and release logic all measure from that start. The vertical
 * position stays fixed. On release it chooses between returning to the start and sliding one view
 * width away, then animates the settle or notifies the dismiss listener. Drag-state changes pause
 * or resume the bar's tracker callback.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    public final SwipeDismissBehavior behavior;
    /**
     * Pointer that currently holds the view, or -1 when none does; it is set on capture and reset
     * on release.
     */
    public int activePointerId;
    /**
     * Left edge of the view at capture time, which every clamp, alpha and target computation is
     * relative to.
     */
    public int capturedLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final boolean OooO(int pointerId, View child) {
        // A pointer may capture the view only when no drag is active or when it is the same
        // pointer, and the behavior still has the final say.
        if (activePointerId == -1 || activePointerId == pointerId) {
            return behavior.OooOOo(child);
        }
        return false;
    }

    /**
     * Clamps the proposed left to a window one width wide beside the start. Direction 0 allows the
     * end side, direction 1 the opposite side, and any other value both sides. Example: with start
     * 0, width 300, direction 0 and left-to-right layout, a proposed 350 becomes 300 and a
     * proposed -40 becomes 0.
     */
    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int OooO00o(int left, View view) {
        WeakHashMap weakHashMap = ViewCompat.OooO00o;
        // Layout direction 1 is right-to-left, which swaps the allowed side for directions 0 and
        // 1.
        boolean rtl = view.getLayoutDirection() == 1;
        int direction = behavior.OooO0o0;
        int maxVal;
        int minVal;
        if (direction == 0) {
            if (rtl) {
                minVal = capturedLeft - view.getWidth();
                maxVal = capturedLeft;
            } else {
                minVal = capturedLeft;
                maxVal = capturedLeft + view.getWidth();
            }
        } else if (direction == 1) {
            if (rtl) {
                minVal = capturedLeft;
                maxVal = capturedLeft + view.getWidth();
            } else {
                minVal = capturedLeft - view.getWidth();
                maxVal = capturedLeft;
            }
        } else {
            minVal = capturedLeft - view.getWidth();
            maxVal = view.getWidth() + capturedLeft;
        }
        return Math.min(Math.max(minVal, left), maxVal);
    }

    /**
     * Returning the current top keeps the view from ever moving vertically.
     */
    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int OooO0O0(int top, View view) {
        return view.getTop();
    }

    /**
     * A nonzero range equal to the width lets the drag helper treat the view as horizontally
     * draggable.
     */
    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    /**
     * In ViewDragHelper, state 0 is idle, 1 is dragging and 2 is settling, so the tracker is
     * paused while the view moves and resumed once it rests.
     */
    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewDragStateChanged(int state) {
        DismissListener listener = behavior.OooO0O0;
        if (listener != null) {
            BaseTransientBar bar = ((BarDismissListener) listener).bar;
            if (state == 0) {
                EventTracker.getHandlerInstance().resume(bar.trackerCallback);
            } else if (state == 1 || state == 2) {
                EventTracker.getHandlerInstance().pause(bar.trackerCallback);
            }
        }
    }

    /**
     * Records the capturing pointer and starting left, then asks the parent not to intercept
     * touches so it does not take over the swipe.
     */
    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void OooO0o0(int pointerId, View capturedChild) {
        this.activePointerId = pointerId;
        this.capturedLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // the flag is raised only while this behavior itself asks the parent to stop intercepting
            behavior.OooO0Oo = true;
            parent.requestDisallowInterceptTouchEvent(true);

            behavior.OooO0Oo = false;
        }
    }

    /**
     * Fades with horizontal distance from the start: fully opaque up to the start fraction of the
     * width, transparent past the end fraction, and linear in between. Example: width 200 with
     * fractions 0.1 and 0.6 gives 20 and 120 px, and a distance of 70 gives alpha 0.5. Equal
     * fractions never reach the division.
     */
    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void OooO0oO(View child, int left, int top) {
        float startAlphaSwipeDistance = child.getWidth() * behavior.OooO0oO;
        float endAlphaSwipeDistance = child.getWidth() * behavior.OooO0oo;
        float distance = Math.abs(left - capturedLeft);

        float alpha;
        if (distance <= startAlphaSwipeDistance) {
            alpha = 1.0f;
        } else if (distance >= endAlphaSwipeDistance) {
            alpha = 0.0f;
        } else {
            float fraction = (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            alpha = Math.min(Math.max(0.0f, 1.0f - fraction), 1.0f);
        }
        child.setAlpha(alpha);
    }

    @Override
    public final void onViewReleased(View view, float xvel, float yvel) {
        // Clearing the pointer lets any pointer capture the view on the next drag.
        activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        int targetLeft;
        // With any horizontal velocity, the fling direction decides: direction 2 always dismisses,
        // 0 dismisses on a fling toward the end side, 1 toward the start side, and other values
        // never dismiss.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ViewCompat.OooO00o;
            boolean rtl = view.getLayoutDirection() == 1;

            int direction = behavior.OooO0o0;
            boolean flingTowardsDismiss;
            if (direction == 2) {
                flingTowardsDismiss = true;
            } else if (direction == 0) {
                if (rtl) {
                    flingTowardsDismiss = xvel < 0.0f;
                } else {
                    flingTowardsDismiss = xvel > 0.0f;
                }
            } else if (direction != 1) {
                flingTowardsDismiss = false;
            } else if (rtl) {
                flingTowardsDismiss = xvel > 0.0f;
            } else {
                flingTowardsDismiss = xvel < 0.0f;
            }

            if (!flingTowardsDismiss) {
                dismiss = false;
            }
        } else {
            // With no velocity, the view dismisses only if dragged at least the dismiss fraction
            // of its width. Example: width 300 and fraction 0.5 give 150, so an offset of -160
            // dismisses and 100 does not.
            int offset = view.getLeft() - capturedLeft;
            int dismissDistance = Math.round(view.getWidth() * behavior.OooO0o);
            dismiss = Math.abs(offset) >= dismissDistance;
        }

        if (dismiss) {
            // A leftward fling slides one width left of the start; otherwise the view's current
            // side decides, and a view exactly at the start goes right.
            if (xvel < 0.0f) {
                targetLeft = capturedLeft - width;
            } else {
                int left = view.getLeft();
                int startLeft = capturedLeft;
                targetLeft = left < startLeft ? startLeft - width : startLeft + width;
            }
        } else {
            targetLeft = capturedLeft;
        }

        // When this call with the target and current top returns true, a settle runnable carrying
        // the dismiss flag is posted for the next animation frame; when it returns false and the
        // view is dismissed, the listener is notified at once.
        if (behavior.OooO00o.OooOOOo(targetLeft, view.getTop())) {
            SwipeSettleRunnable settleRunnable = new SwipeSettleRunnable(behavior, view, dismiss);
            WeakHashMap weakHashMap = ViewCompat.OooO00o;
            view.postOnAnimation(settleRunnable);
        } else if (dismiss) {
            DismissListener listener = behavior.OooO0O0;
            if (listener != null) {
                ((BarDismissListener) listener).onDismiss(view);
            }
        }
    }
}
