/*
 * Data-binding holder for the leaderboard screen. Its constructor stores the header texts,
 * background images, user list and an included profile card binding passed in by the generated
 * subclass. It then looks up the tab bar, header row and empty-data text from the root view by id.
 * Passing 1 to the ViewDataBinding constructor declares one observable local field.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LeaderBoardBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final ImageView btnInfo;
    public final RecyclerView recyclerViewUsers;
    public final ImageView shadowBg;
    public final TextView txtCurrentWeek;
    public final TextView txtGameWin;
    public final TextView txtLastWeek;
    public final TextView txtLeader;
    public final TextView txtPlayer;
    public final TextView txtPrize;
    public final TextView txtRank;
    public final TextView txtWeeklyWinnerText;
    public final ImageView userListBg;

    /**
     * Parameter order differs from field order: the first image is userListBg, the second shadowBg
     * and the last btnInfo, and the eight text views fill current week, last week, rank, player,
     * prize, game win, weekly winner text and leader in turn.
     */
    public LeaderBoardBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ProfileCardBinding profileCardBinding, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ImageView imageView3) {
        super(obj, view, 1);
        this.userListBg = imageView;
        this.shadowBg = imageView2;
        this.rootLayout = constraintLayout;
        this.itemLeaderBoard = profileCardBinding;
        this.recyclerViewUsers = recyclerView;
        this.txtCurrentWeek = textView;
        this.txtLastWeek = textView2;
        this.txtRank = textView3;
        this.txtPlayer = textView4;
        this.txtPrize = textView5;
        this.txtGameWin = textView6;
        this.txtWeeklyWinnerText = textView7;
        this.txtLeader = textView8;
        this.btnInfo = imageView3;
        // findViewById returns null when the id is absent from the inflated view, so these three
        // fields can be null.
        this.tabBar = view.findViewById(R.id.tab_bar);
        this.headerRow = view.findViewById(R.id.header_row);
        this.emptyView = view.findViewById(R.id.tvNoData);
    }

    public final ConstraintLayout rootLayout;
    public final ProfileCardBinding itemLeaderBoard;
    /** The week tabs' bar, the column titles' row and the text an empty week shows (TabClickListener). */
    public final View tabBar, headerRow, emptyView;
}
