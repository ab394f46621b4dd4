/*
 * LinearLayoutManager base whose smooth-scroll entry uses SmoothScrollerImpl, with the target
 * position set before scrolling starts.
 */
package com.dorlalio;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(int orientation) {
        super(orientation);
    }

    // Smoothly scrolls to the given adapter position
    @Override
    public final void o00000(RecyclerView recyclerView, int position) {
        RecyclerView.SmoothScroller smoothScroller = new SmoothScrollerImpl(recyclerView.getContext());
        // The target position must be set before the scroller is handed over to start.
        smoothScroller.OooO00o = position;
        o00000O0(smoothScroller);
    }
}
