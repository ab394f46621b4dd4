/*
 * Binding for the leaderboard layout whose only binding work is forwarding to the included profile
 * card binding. Dirty state lives in mDirtyFlags, guarded by synchronizing on this.
 * executeBindings clears it and calls OooO0OO on the included binding, hasPendingBindings reports
 * true if either binding is dirty, and invalidateAll marks both dirty and requests a rebind of
 * each.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LeaderBoardBindingImpl extends LeaderBoardBinding {
    /**
     * Sized for 17 bindings; index 1 includes item_new_leder_board as binding 2, and viewsWithIds
     * maps the remaining view ids to indices 3 through 16.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags;

    static {
        includedLayouts.layouts[1] = new String[]{"item_new_leder_board"};
        includedLayouts.indexes[1] = new int[]{2};
        int i = R.layout.item_new_leder_board;
        includedLayouts.layoutIds[1] = new int[]{i};
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.userListBg, 3);
        sparseIntArray.put(R.id.txt_current_week, 4);
        sparseIntArray.put(R.id.txt_last_week, 5);
        sparseIntArray.put(R.id.txtRank, 6);
        sparseIntArray.put(R.id.txtPlayer, 7);
        sparseIntArray.put(R.id.txtPrize, 8);
        sparseIntArray.put(R.id.txtGameWin, 9);
        sparseIntArray.put(R.id.recyclerViewUsers, 10);
        sparseIntArray.put(R.id.txtWeeklyWinnerText, 11);
        sparseIntArray.put(R.id.shadow_bg, 12);
        sparseIntArray.put(R.id.btnInfo, 13);
        sparseIntArray.put(R.id.textView2, 14);
        sparseIntArray.put(R.id.txtLeader, 15);
        sparseIntArray.put(R.id.close, 16);
    }

    public LeaderBoardBindingImpl(Object obj, View view, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ProfileCardBinding profileCardBinding, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ImageView imageView3) {
        super(obj, view, imageView, imageView2, constraintLayout, profileCardBinding, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, imageView3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.itemLeaderBoard.OooO0OO();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, and only when they are clear is the included
            // binding asked, so either one being dirty gives true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.itemLeaderBoard.hasPendingBindings();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // the included row binding is marked dirty as well
        LeaderboardRowBinding profileCardBindingImpl = (LeaderboardRowBinding) this.itemLeaderBoard;
        // The cast throws ClassCastException unless itemLeaderBoard is a LeaderboardRowBinding;
        // that binding's own lock guards its dirtyFlags.
        synchronized (profileCardBindingImpl) {
            profileCardBindingImpl.dirtyFlags = 1L;
        }
        // The included binding is asked to rebind before this one.
        profileCardBindingImpl.requestRebind();
        requestRebind();
    }
}
