/*
 * Feeds a RecyclerView with one cell per entry in items, each inflated from
 * play_with_friend_public_cell. Binding a cell pushes the shared GameState and that row's
 * PlayWithFriendTable into the cell's binding, raising one dirty-flag bit for each, then attaches
 * a click listener carrying the holder and row.
 */
package com.dorlalio;

import Model.PlayWithFriendTable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PlayWithFriendAdapter extends RecyclerView.Adapter {
    public long stableIdCounter;
    public final ArrayList items;
    public final GameState options;
    public final FriendsHost host;

    public PlayWithFriendAdapter(ArrayList items, ActivityPlayWithFriends options) {
        this.items = items;
        // The constructor argument is not used here; GameState always comes from the singleton,
        // and the argument is kept as host instead.
        this.options = GameState.getInstance();
        this.host = options;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which only ever returns FriendCellHolder.
        FriendCellHolder viewHolder = (FriendCellHolder) holder;
        PlayWithFriendTable friendTable = (PlayWithFriendTable) this.items.get(position);
        PlayingActivityBinding viewHolderItem = viewHolder.item;
        GameState gameOptions = viewHolder.adapterItem.options;
        PlayWithFriendBinding impl = (PlayWithFriendBinding) viewHolderItem;
        impl.roomState = gameOptions;
        // The flag is raised under the binding's own lock; bit 1 marks the room state and bit 2
        // below marks the table.
        synchronized (impl) {
            impl.mDirtyFlags |= 1;
        }
        impl.OooO00o();
        impl.OooO0oo();
        PlayWithFriendBinding impl2 = (PlayWithFriendBinding) viewHolder.item;
        impl2.playWithFriendTable = friendTable;
        synchronized (impl2) {
            impl2.mDirtyFlags |= 2;
        }
        impl2.OooO00o();
        impl2.OooO0oo();
        viewHolder.item.OooO0Oo();
        // A fresh listener is set on every bind, so a recycled cell reports the row it now shows.
        viewHolder.item.actionButton.setOnClickListener(new FriendClickListener(1, viewHolder, friendTable));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int bindingId = PlayingActivityBinding.DEFAULT_ID;
        PlayingActivityBinding viewBinding = (PlayingActivityBinding) DataBindingUtil.inflate(from, R.layout.play_with_friend_public_cell,
                parent, false, null);
        return new FriendCellHolder(this, viewBinding);
    }
}
