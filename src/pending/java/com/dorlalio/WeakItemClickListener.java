/*
 * Wraps an adapter view's existing item-click listener while holding the view and adapter only
 * through weak references. The listener present when the constructor runs becomes the delegate and
 * always gets the click first. ItemClickHandler.handle then runs with the stored provider, view
 * and adapter, but only while both weak references still resolve.
 */
package com.dorlalio;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class WeakItemClickListener implements AdapterView.OnItemClickListener {

    public final WeakReference viewRef;

    public final WeakReference parentRef;

    public final ItemParent parent;

    public final boolean attached;

    public final AdapterView.OnItemClickListener delegate;

    public WeakItemClickListener(ItemParent provider, View view, AdapterView adapter) {
        this.parent = provider;
        this.parentRef = new WeakReference<>(adapter);
        this.viewRef = new WeakReference<>(view);
        this.delegate = adapter.getOnItemClickListener();
        this.attached = true;
    }

    @Override
    final public void onItemClick(AdapterView parent, View view, int pos, long id) {
        Preconditions2.checkNotNull(view, "view");

        if (delegate != null) {
            delegate.onItemClick(parent, view, pos, id);
        }

        View analyticsView = (View) viewRef.get();
        AdapterView analyticsParent = (AdapterView) parentRef.get();

        // If either weakly held object has been collected, the delegate has still run but handle
        // is skipped; handle gets the stored view and adapter, not the click's arguments.
        if (analyticsView != null && analyticsParent != null) {
            ItemClickHandler.handle(this.parent, analyticsView, analyticsParent);
        }
    }
}
