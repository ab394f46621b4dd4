/*
 * Updates the player's own row of the weekly leaderboard while the last-week list scrolls. On each
 * scroll it compares the first visible position with dashboard.ownRank. It then either sets the
 * OooOo value of the my_data constraint and shows itemLeaderBoard.OooO, or hides that view.
 * ConstraintSet clones the root layout's current constraints, changes that one value and applies
 * them back, so every other constraint is kept.
 */
package com.dorlalio;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ScrollConstraintListener extends RecyclerView.OnScrollListener {
    public final Dashboard dashboard;
    public final LeaderBoardBinding holder;
    public final ArrayList items;

    public ScrollConstraintListener(final Dashboard dashboard, final LeaderBoardBinding holder, final ArrayList items) {
        this.dashboard = dashboard;
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, int position, int n) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Nothing happens on other tabs or when the RecyclerView has no layout manager.
        if (linearLayoutManager != null && this.holder.txtLastWeek.isSelected()) {
            position = linearLayoutManager.findFirstVisibleItemPosition();
            // NO_POSITION means no row is currently laid out, for example when the list is empty.
            if (position != RecyclerView.NO_POSITION && this.items.get(position) != null) {
                final long ownRank = this.dashboard.ownRank;
                final ViewDataBinding itemLeaderBoard = this.holder.itemLeaderBoard;
                final ConstraintLayout rootLayout = this.holder.rootLayout;
                // Pin the own row to the top or bottom while it is out of view
                if (position + 1 >= ownRank) {
                    final ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(rootLayout);
                    constraintSet.OooO0o(R.id.my_data).OooO0Oo.OooOo = 0.0f;
                    constraintSet.applyTo(rootLayout);
                    itemLeaderBoard.OooO.setVisibility(View.VISIBLE);
                } else if (ownRank - position - 1L >= 6L) {
                    final ConstraintSet constraintSet2 = new ConstraintSet();
                    constraintSet2.clone(rootLayout);
                    constraintSet2.OooO0o(R.id.my_data).OooO0Oo.OooOo = 1.01f;
                    constraintSet2.applyTo(rootLayout);
                    itemLeaderBoard.OooO.setVisibility(View.VISIBLE);
                } else {
                    itemLeaderBoard.OooO.setVisibility(View.GONE);
                }
            }
        }
    }
}
