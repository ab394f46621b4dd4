/*
 * Holds one card row's binding. CardAdapter assigns the binding after construction, and it is null
 * until then.
 */
package com.dorlalio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardItemBinding binding;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
