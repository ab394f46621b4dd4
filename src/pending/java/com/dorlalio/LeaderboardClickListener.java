package com.dorlalio;

import android.view.View;

/**
 * Buttons of the leaderboard: kind 1 closes the screen, kind 2 ("No") closes the user's table
 * dialog, kind 3 ("Yes") closes it and joins the friend's table.
 */
public final class LeaderboardClickListener implements View.OnClickListener {

    public final Leaderboard leaderboard;
    public final int kind;

    public LeaderboardClickListener(Leaderboard leaderboard, int kind) {
        this.leaderboard = leaderboard;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Leaderboard board = leaderboard;
        board.soundManager.playSound(SoundPlayer.CLICK);
        if (kind == 1) {
            board.finish();
            board.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            return;
        }
        if (board.userInfoDialog != null && board.userInfoDialog.isShowing()) {
            board.userInfoDialog.dismiss();
        }
        if (kind == 3) {
            Leaderboard.joinTable(board, board.selectedTableId);
        }
    }
}
