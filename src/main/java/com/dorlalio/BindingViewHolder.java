/*
 * RecyclerView view holder whose item view is the root view of the given binding; it keeps that
 * binding and the adapter passed in, both fixed at construction.
 */
package com.dorlalio;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final LayoutBinding2 binding;
    public final ChipStoreAdapter adapter;

    public BindingViewHolder(ChipStoreAdapter chipStoreAdapter, LayoutBinding2 layoutBinding2) {
        super(layoutBinding2.getRoot());
        this.adapter = chipStoreAdapter;
        this.binding = layoutBinding2;
    }
}
