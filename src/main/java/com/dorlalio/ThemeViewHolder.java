package com.dorlalio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one theme row's binding. ThemeAdapter assigns the binding after construction, and it is
 * null until then.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public ItemBinding binding;

    public ThemeViewHolder(View itemView) {
        super(itemView);
    }
}
