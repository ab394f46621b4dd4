/*
 * A leaderboard-row binding with no bound expressions of its own. It passes the row's views to
 * ProfileCardBinding and keeps only a dirty-flag word and a static map from view ids to slot
 * indexes.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.CircularImageView;

public final class LeaderboardRowBinding extends ProfileCardBinding {
    /**
     * Maps each row view id to its slot, 1 through 10. The map is filled once at class load.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.nlb_user_bg, 1);
        viewIdMap.put(R.id.txtRank, 2);
        viewIdMap.put(R.id.userImage, 3);
        viewIdMap.put(R.id.playerName, 4);
        viewIdMap.put(R.id.imageTrophy, 5);
        viewIdMap.put(R.id.llWinnerView, 6);
        viewIdMap.put(R.id.winAmount, 7);
        viewIdMap.put(R.id.llWinGames, 8);
        viewIdMap.put(R.id.imageCrown, 9);
        viewIdMap.put(R.id.gameWonCounter, 10);
    }

    @Override
    public final void executeBindings() {
        // Clears the dirty bits under the lock. There are no expressions to apply, so nothing else
        // happens.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Locks on the same monitor as executeBindings, so the long flag word is never read
            // half-written. Any non-zero bit means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the already-found views unchanged to the parent. dirtyFlags starts at 0, so a new
     * instance reports no pending bindings.
     */
    public LeaderboardRowBinding(Object vh, View rv, TextView txtRank, ImageView userImage, LinearLayout llWinnerView, LinearLayout llWinGames, LinearLayout llTrophy, TextView playerName, TextView winAmount, CircularImageView imageCrown, TextView gameWonCounters) {
        super(vh, rv, txtRank, userImage, llWinnerView, llWinGames, llTrophy, playerName, winAmount, imageCrown, gameWonCounters);
    }
}
