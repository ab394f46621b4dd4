package com.dorlalio;

import android.view.View;

import java.util.ArrayList;

/**
 * A tab of the weekly leaderboard dialog: mode 0 lists last week's winners, mode 1 this week's.
 * The tabs are the binding's txtPlayer (last week) and txtLastWeek (this week), as
 * DashboardActionRunnable binds them.
 */
public final class LeaderboardTabListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final LeaderBoardBinding binding;
    public final ArrayList items;
    public final WeeklyLeaderboardAdapter adapter;
    public final int mode;

    public LeaderboardTabListener(Dashboard dashboard, LeaderBoardBinding binding, ArrayList items,
            WeeklyLeaderboardAdapter adapter, int mode) {
        this.dashboard = dashboard;
        this.binding = binding;
        this.items = items;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        dashboard.soundPlayer.play(6);
        if (view.isSelected()) {
            return;
        }
        binding.txtPlayer.setSelected(mode == 0);
        binding.txtLastWeek.setSelected(mode != 0);
        adapter.compact = mode == 0;
        adapter.submitList(items);
    }
}
