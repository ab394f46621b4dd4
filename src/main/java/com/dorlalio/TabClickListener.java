/*
 * Handles clicks on the two leaderboard tabs. Each click plays sound 6. If the clicked tab isn't
 * already selected, the listener swaps which of `txtPlayer` or `txtLastWeek` is selected, changes
 * the tab bar background and resubmits the same `items` list to the adapter. Mode 0 sets the
 * adapter's `compact` flag to true and any other mode sets it to false. A non-empty list shows the
 * list and header, while an empty one shows `emptyView` instead.
 */
package com.dorlalio;

import android.view.View;

import java.util.ArrayList;

/**
 * Switches between the two tabs of the weekly leaderboard dialog (DashboardActionRunnable): mode 0
 * handles the first tab (last week's winners), and any other mode handles the second (this week).
 */
public final class TabClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    /**
     * The same list is shown on both tabs; only `compact` and the visible views differ. Mode 0
     * treats null like an empty list.
     */
    public final ArrayList items;
    public final WeeklyLeaderboardAdapter listController;
    public final int mode;
    public final LeaderBoardBinding tabs;

    public TabClickListener(Dashboard dashboard, LeaderBoardBinding tabs, ArrayList items, WeeklyLeaderboardAdapter listController, int i) {
        this.mode = i;
        this.dashboard = dashboard;
        this.tabs = tabs;
        this.items = items;
        this.listController = listController;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; every nonzero mode takes the default branch.
        int i = this.mode;
        Dashboard dashboard = this.dashboard;
        LeaderBoardBinding tabs = this.tabs;
        switch (i) {
            case 0:
                dashboard.soundPlayer.play(6);
                // The prize info opens in its own dialog (ListClickListener), so the board has no
                // info layout to hide.
                // Clicking the tab that is already selected only plays the sound and changes
                // nothing else.
                if (!tabs.txtPlayer.isSelected()) {
                    tabs.tabBar.setBackgroundResource(R.drawable.nlb_back_tab_2);
                    tabs.txtPlayer.setSelected(true);
                    tabs.txtLastWeek.setSelected(false);
                    // Shown up front, but the empty path further down hides it again with GONE.
                    tabs.rootLayout.setVisibility(View.VISIBLE);
                    // A null or empty list falls through to the empty-state block below.
                    if (this.items != null) {
                        if (!this.items.isEmpty()) {
                            this.listController.compact = true;
                            this.listController.submitList(this.items);
                            tabs.recyclerViewUsers.setVisibility(View.VISIBLE);
                            tabs.emptyView.setVisibility(View.GONE);
                            tabs.itemLeaderBoard.getRoot().setVisibility(View.VISIBLE);
                            tabs.txtLeader.setVisibility(View.VISIBLE);
                            tabs.rootLayout.setVisibility(View.VISIBLE);
                            tabs.headerRow.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    // On the first tab, the empty state hides the list, leader row, leader text,
                    // root layout and header together.
                    tabs.recyclerViewUsers.setVisibility(View.GONE);
                    tabs.emptyView.setVisibility(View.VISIBLE);
                    tabs.itemLeaderBoard.getRoot().setVisibility(View.GONE);
                    tabs.txtLeader.setVisibility(View.GONE);
                    tabs.rootLayout.setVisibility(View.GONE);
                    tabs.headerRow.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                dashboard.soundPlayer.play(6);
                if (!tabs.txtLastWeek.isSelected()) {
                    tabs.tabBar.setBackgroundResource(R.drawable.nlb_back_tab_1);
                    tabs.txtPlayer.setSelected(false);
                    tabs.txtLastWeek.setSelected(true);
                    // INVISIBLE keeps its layout space. If the list is empty, it stays invisible,
                    // unlike the first tab's GONE.
                    tabs.rootLayout.setVisibility(View.INVISIBLE);
                    if (!this.items.isEmpty()) {
                        this.listController.compact = false;
                        this.listController.submitList(this.items);
                        tabs.recyclerViewUsers.setVisibility(View.VISIBLE);
                        tabs.emptyView.setVisibility(View.GONE);
                        tabs.itemLeaderBoard.getRoot().setVisibility(View.VISIBLE);
                        // The leader text stays hidden on this tab even when there are entries.
                        tabs.txtLeader.setVisibility(View.GONE);
                        tabs.rootLayout.setVisibility(View.VISIBLE);
                        tabs.headerRow.setVisibility(View.VISIBLE);
                        // Runs only for a non-empty list, after all the views above are updated.
                        dashboard.onSecondTabShown(tabs);
                        return;
                    }
                    // Only the list and `emptyView` are swapped here; the leader row and header
                    // keep whatever state they had before.
                    tabs.recyclerViewUsers.setVisibility(View.GONE);
                    tabs.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
