package com.dorlalio;

import android.view.View;

import org.json.JSONObject;

/**
 * Buttons of the leaderboard: kind 0 sends the message typed in the chat hub, kind 1 closes the
 * screen, kind 2 ("No") closes the user's table dialog, kind 3 ("Yes") closes it and joins the
 * friend's table, kind 4 closes the chat hub.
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
        if (kind == 0) {
            // The same send as the hub's IME action.
            new ChatSendActionListener(board, 3).onEditorAction(board.searchInput, 4, null);
            return;
        }
        if (kind == 4) {
            // As the inbox hub's close: the history is marked read and the hub is dropped.
            board.isRequestPending = false;
            try {
                JSONObject data = new JSONObject();
                data.put("fu", board.pendingTableId);
                EventReporter.sendEvent("GCTH", data);
                board.gameState.unreadCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            board.progressHolder = null;
            if (board.confirmDialog != null && board.confirmDialog.isShowing()) {
                board.confirmDialog.dismiss();
            }
            return;
        }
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
