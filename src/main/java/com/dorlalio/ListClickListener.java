package com.dorlalio;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

/**
 * The weekly leaderboard's rewards button (kind 3): shows the prize table (new_leader_board_info)
 * in a dialog that a tap closes. items holds the rank prizes of the leaderboard reply.
 */
public final class ListClickListener implements View.OnClickListener {
    public final int kind;
    public final Dashboard dashboard;
    public final ArrayList items;

    public ListClickListener(int kind, Dashboard dashboard, ArrayList items) {
        this.kind = kind;
        this.dashboard = dashboard;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        dashboard.soundPlayer.play(6);
        PrizeDialogBinding info = DataBindingUtil.inflate(dashboard.getLayoutInflater(), R.layout.new_leader_board_info, null, false, null);
        Dialog dialog = new Dialog(dashboard, R.style.Theme_Transparent);
        dialog.setContentView(info.getRoot());
        info.getRoot().setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
