package com.dorlalio;

import androidx.recyclerview.widget.RecyclerView;

/** A weekly leaderboard row: the adapter it belongs to and the row's binding. */
public final class LeaderboardItemHolder extends RecyclerView.ViewHolder {
    public final WeeklyLeaderboardAdapter adapter;
    public final ProfileCardBinding binding;

    public LeaderboardItemHolder(WeeklyLeaderboardAdapter adapter, ProfileCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
