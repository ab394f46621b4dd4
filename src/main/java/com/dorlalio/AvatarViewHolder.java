/*
 * Holds one avatar row's binding. AvatarAdapter assigns the binding right after construction, and
 * it stays null until then.
 */
package com.dorlalio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public AvatarItemBinding binding;

    public AvatarViewHolder(View itemView) {
        super(itemView);
    }
}
