package com.dorlalio;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the play-with-friend tables list: its binding and the adapter it belongs to. */
public final class FriendCellHolder extends RecyclerView.ViewHolder {

    public final PlayWithFriendAdapter adapterItem;
    public final PlayingActivityBinding item;

    public FriendCellHolder(PlayWithFriendAdapter adapter, PlayingActivityBinding binding) {
        super(binding.getRoot());
        this.adapterItem = adapter;
        this.item = binding;
    }
}
