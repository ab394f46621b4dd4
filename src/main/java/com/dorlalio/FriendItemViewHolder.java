/*
 * Ties one RecyclerView row to its adapter and binding, using the binding's OooO view as the row's
 * item view.
 */
package com.dorlalio;

import androidx.recyclerview.widget.RecyclerView;

public final class FriendItemViewHolder extends RecyclerView.ViewHolder {
   public final PlayWithFriendAdapter adapterItem;
   public final PlayingActivityBinding item;

   public FriendItemViewHolder(PlayWithFriendAdapter adapter, PlayingActivityBinding binding) {
      super(binding.OooO);
      this.adapterItem = adapter;
      this.item = binding;
   }
}
