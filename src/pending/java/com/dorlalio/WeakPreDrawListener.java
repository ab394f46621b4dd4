/*
 * Pre-draw listener for one of two watcher types, chosen by the constructor (kind 0 for
 * LayoutWatcherRef, 1 for PendingWatcherRef). On each pre-draw it asks the watcher's
 * measureDimension for a width and height from the view's current size, layout params and padding.
 * Once both are usable, it calls onSizeResolved on every pending callback, unregisters the
 * watcher's pre-draw listener and clears the watcher's state. onPreDraw always returns true.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Resolves the pending size callbacks once the observed view has a usable size.
 * The owner is only held weakly.
 */
public final class WeakPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    /**
     * Held weakly so a registered listener does not keep the watcher alive; once the watcher is
     * collected, onPreDraw does nothing.
     */
    public final WeakReference resolvables;

    public WeakPreDrawListener(LayoutWatcherRef resolvables) {
        this.kind = 0;
        this.resolvables = new WeakReference(resolvables);
    }

    public WeakPreDrawListener(PendingWatcherRef resolvables) {
        this.kind = 1;
        this.resolvables = new WeakReference(resolvables);
    }

    @Override
    public boolean onPreDraw() {
        switch (kind) {
            case 0:
                LayoutWatcherRef res = (LayoutWatcherRef) resolvables.get();
                // Without pending callbacks there is nothing to resolve, which also covers every
                // pass after they were resolved.
                if (res != null && !res.pendingCallbacks.isEmpty()) {
                    View view = res.view;
                    int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    int currentWidth = view.getWidth();
                    // Missing layout params count as 0 for the requested size.
                    int layoutParamsWidth = layoutParams != null ? layoutParams.width : 0;
                    int pendingWidth = res.measureDimension(currentWidth, layoutParamsWidth, horizontalPadding);
                    int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
                    layoutParams = view.getLayoutParams();
                    int currentHeight = view.getHeight();
                    int layoutParamsHeight = layoutParams != null ? layoutParams.height : 0;
                    int pendingHeight = res.measureDimension(currentHeight, layoutParamsHeight, verticalPadding);
                    // Both dimensions must be positive or Integer.MIN_VALUE: width 300 with height
                    // 0 waits for a later pre-draw, while 300 with Integer.MIN_VALUE resolves now.
                    if ((pendingWidth > 0 || pendingWidth == Integer.MIN_VALUE)
                            && (pendingHeight > 0 || pendingHeight == Integer.MIN_VALUE)) {
                        // Iterates over a copy so changes to pendingCallbacks made inside
                        // onSizeResolved cannot disturb the loop.
                        ArrayList<Marker14> newList = new ArrayList<>(res.pendingCallbacks);
                        for (Iterator iterator = newList.iterator(); iterator.hasNext(); ) {
                            Marker14 gifViewTarget = (Marker14) iterator.next();
                            // Each entry must be a ConnectionImpl; any other Marker14 throws
                            // ClassCastException.
                            ConnectionImpl runnable = (ConnectionImpl) gifViewTarget;
                            runnable.onSizeResolved(pendingWidth, pendingHeight);
                        }
                        ViewTreeObserver vto = view.getViewTreeObserver();
                        // removeOnPreDrawListener throws on an observer that is no longer alive,
                        // hence the isAlive check.
                        if (vto.isAlive()) {
                            vto.removeOnPreDrawListener(res.preDrawListener);
                        }
                        // Clearing the listener reference and the set makes later pre-draws no-ops
                        // until new callbacks are added.
                        res.preDrawListener = null;
                        res.pendingCallbacks.clear();
                    }
                }
                break;
            default:
                // Same steps as kind 0, applied to a PendingWatcherRef.
                PendingWatcherRef res2 = (PendingWatcherRef) resolvables.get();
                if (res2 != null && !res2.pendingCallbacks.isEmpty()) {
                    View view2 = res2.view;
                    int horizontalPadding2 = view2.getPaddingLeft() + view2.getPaddingRight();
                    ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                    int currentWidth2 = view2.getWidth();
                    int layoutParamsWidth2 = layoutParams2 != null ? layoutParams2.width : 0;
                    int pendingWidth2 = res2.measureDimension(
                            currentWidth2, layoutParamsWidth2, horizontalPadding2);
                    int verticalPadding2 = view2.getPaddingTop() + view2.getPaddingBottom();
                    layoutParams2 = view2.getLayoutParams();
                    int currentHeight2 = view2.getHeight();
                    int layoutParamsHeight2 = layoutParams2 != null ? layoutParams2.height : 0;
                    int pendingHeight2 = res2.measureDimension(
                            currentHeight2, layoutParamsHeight2, verticalPadding2);
                    if ((pendingWidth2 > 0 || pendingWidth2 == Integer.MIN_VALUE)
                            && (pendingHeight2 > 0 || pendingHeight2 == Integer.MIN_VALUE)) {
                        ArrayList<Marker14> newList = new ArrayList<>(res2.pendingCallbacks);
                        for (Iterator iterator2 = newList.iterator(); iterator2.hasNext(); ) {
                            Marker14 gifViewTarget = (Marker14) iterator2.next();
                            ConnectionImpl runnable = (ConnectionImpl) gifViewTarget;
                            runnable.onSizeResolved(pendingWidth2, pendingHeight2);
                        }
                        ViewTreeObserver vto = view2.getViewTreeObserver();
                        if (vto.isAlive()) {
                            vto.removeOnPreDrawListener(res2.preDrawListener);
                        }
                        res2.preDrawListener = null;
                        res2.pendingCallbacks.clear();
                    }
                }
                break;
        }
        // Returning true lets the current draw go ahead whether or not the sizes were resolved.
        return true;
    }
}
