/*
 * Shows the end-of-game result from the playing screen, with mode choosing both the thread hop and
 * the outcome tag. Modes 4, 5, 6 and any value outside 0 to 6 only re-post a copy on the UI
 * thread, as mode 3, 2, 0 or 1 respectively. The four UI modes stop the game and dismiss the
 * collect dialog. Unless cards are spreading or autoPlay is on, they then open Activity_GameWinner
 * with the results JSON, the round count and an isCheckWinner tag: empty for modes 0 and 1, 'lost'
 * for mode 2 and 'draw1' for mode 3. Modes 1 to 3 then finish the playing screen, while mode 0
 * restarts it and resets its scores and buttons.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.safedk.android.utils.Logger;

import org.json.JSONArray;

public final class GameWinnerTask implements Runnable {
    public final int mode;
    public final PlayingActivity activity;
    public final JSONArray data;
    public final int rounds;

    /**
     * Both constructors set the same fields and differ only in argument order; the re-posting
     * modes use both of them.
     */
    public GameWinnerTask(PlayingActivity activity, int rounds, JSONArray data, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.rounds = rounds;
        this.data = data;
    }

    public GameWinnerTask(PlayingActivity activity, JSONArray data, int rounds, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
        this.rounds = rounds;
    }

    @Override
    public final void run() {
        // showFeedback starts true and is cleared only when currentVideoId is empty or contains
        // 'null'; it is sent only by modes 0 and 1.
        boolean showFeedback = true;
        JSONArray results = this.data;
        switch (this.mode) {
            case 0:
                PlayingActivity playingActivity = this.activity;
                GameState gameState = playingActivity.settings;
                // Mode 0 needs an active session and an activity that is neither destroyed nor
                // finishing.
                if (gameState.session.isActive() && !playingActivity.isDestroyed()) {
                    if (playingActivity.isFinishing()) {
                        return;
                    }
                    playingActivity.setGameRunning(false);
                    TableInfo tableInfo = gameState.tableInfo;
                    // tableInfo may be null; when it is present, its timestamp is blanked.
                    if (tableInfo != null) {
                        tableInfo.timestamp = "";
                    }
                    // The finishing and session checks are repeated after setGameRunning(false).
                    // If either fails, the score reset and both screen launches are skipped, but
                    // the buttons below are still restored.
                    if (!playingActivity.isFinishing() && gameState.session.isActive()) {
                        playingActivity.heightFactor = 0;
                        playingActivity.baseScore = 0L;
                        playingActivity.bonusAmount = 0L;
                        playingActivity.bonusScore = 0L;
                        playingActivity.extraScore = 0L;
                        try {
                            // Unless autoPlay is on, PlayingActivity is relaunched with 67239936,
                            // which is FLAG_ACTIVITY_CLEAR_TOP combined with
                            // FLAG_ACTIVITY_REORDER_TO_FRONT. A failure here is only printed, so
                            // the dialog and result steps still run.
                            if (!playingActivity.autoPlay) {
                                Intent intent = new Intent(playingActivity, PlayingActivity.class);
                                intent.addFlags(67239936);
                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(playingActivity, intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Dialog dialog = playingActivity.collectDialog;
                        if (dialog != null && dialog.isShowing()) {
                            playingActivity.collectDialog.dismiss();
                            playingActivity.collectDialog = null;
                        }
                        if (!playingActivity.isSpreadCards && !playingActivity.autoPlay) {
                            Intent intent2 = new Intent(playingActivity, Activity_GameWinner.class);
                            intent2.putExtra("data", results.toString());
                            intent2.putExtra("rounds", this.rounds);
                            intent2.putExtra("isCheckWinner", "");
                            String str = playingActivity.currentVideoId;
                            // Example: a currentVideoId of 'abc' sends isFeedBackShow true, while
                            // '' or 'null' sends false; a null currentVideoId throws
                            // NullPointerException at isEmpty.
                            intent2.putExtra("isFeedBackShow", (str.isEmpty() || str.contains("null")) ? false : showFeedback);
                            playingActivity.startActivityDelayed(intent2);
                            // The result screen opens with dialogue_scale_anim_open and the none
                            // animation; unlike modes 1 to 3, mode 0 does not finish the playing
                            // screen.
                            playingActivity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                        }
                    }
                    // These steps run whenever mode 0 passed its first guard: resultShown is
                    // cleared, and the back, rate and notification buttons get their normal
                    // backgrounds and are enabled again.
                    playingActivity.resultShown = false;
                    playingActivity.backButton.setBackgroundResource(R.drawable.playingback_btn);
                    playingActivity.rateButton.setBackgroundResource(R.drawable.friend);
                    playingActivity.notificationButton.setBackgroundResource(R.drawable.notification_btn1);
                    playingActivity.backButton.setEnabled(true);
                    playingActivity.rateButton.setEnabled(true);
                    playingActivity.notificationButton.setEnabled(true);
                    return;
                }
                return;
            case 1:
                PlayingActivity playingActivity2 = this.activity;
                GameState gameState2 = playingActivity2.settings;
                if (gameState2.session.isActive() && !playingActivity2.isDestroyed()) {
                    if (playingActivity2.isFinishing()) {
                        return;
                    }
                    // Mode 1 matches the start of mode 0 but also sends the refresh message. It
                    // does not relaunch PlayingActivity or reset scores, and it finishes the
                    // playing screen after starting the winner screen.
                    PlayingActivity.sendRefreshMessage();
                    playingActivity2.setGameRunning(false);
                    Dialog dialog2 = playingActivity2.collectDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        playingActivity2.collectDialog.dismiss();
                        playingActivity2.collectDialog = null;
                    }
                    if (playingActivity2.isSpreadCards || playingActivity2.autoPlay) {
                        return;
                    }
                    Intent intent3 = new Intent(playingActivity2, Activity_GameWinner.class);
                    intent3.addFlags(67108864);
                    intent3.putExtra("data", results.toString());
                    intent3.putExtra("isCheckWinner", "");
                    intent3.putExtra("rounds", this.rounds);
                    String str2 = playingActivity2.currentVideoId;
                    if (str2.isEmpty() || str2.contains("null")) {
                        showFeedback = false;
                    }
                    intent3.putExtra("isFeedBackShow", showFeedback);
                    playingActivity2.startActivityDelayed(intent3);
                    playingActivity2.finish();
                    playingActivity2.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return;
                }
                return;
            case 2:
                PlayingActivity playingActivity3 = this.activity;
                GameState gameState3 = playingActivity3.settings;
                // Mode 2 ('lost') checks only that the session is active. It sends no
                // isFeedBackShow flag and sets no custom transition.
                if (gameState3.session.isActive()) {
                    PlayingActivity.sendRefreshMessage();
                    playingActivity3.setGameRunning(false);
                    Dialog dialog3 = playingActivity3.collectDialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        playingActivity3.collectDialog.dismiss();
                        playingActivity3.collectDialog = null;
                    }
                    if (playingActivity3.isSpreadCards || playingActivity3.autoPlay) {
                        return;
                    }
                    Intent intent4 = new Intent(playingActivity3, Activity_GameWinner.class);
                    intent4.addFlags(67108864);
                    intent4.putExtra("rounds", this.rounds);
                    intent4.putExtra("data", results.toString());
                    intent4.putExtra("isCheckWinner", "lost");
                    playingActivity3.startActivityDelayed(intent4);
                    playingActivity3.finish();
                    return;
                }
                return;
            case 3:
                PlayingActivity playingActivity4 = this.activity;
                GameState gameState4 = playingActivity4.settings;
                if (gameState4.session.isActive() && !playingActivity4.isDestroyed()) {
                    // Mode 3 ('draw1') uses the full guard of modes 0 and 1 and keeps the scale-in
                    // transition, but sends no isFeedBackShow flag.
                    if (playingActivity4.isFinishing()) {
                        return;
                    }
                    PlayingActivity.sendRefreshMessage();
                    playingActivity4.setGameRunning(false);
                    Dialog dialog4 = playingActivity4.collectDialog;
                    if (dialog4 != null && dialog4.isShowing()) {
                        playingActivity4.collectDialog.dismiss();
                        playingActivity4.collectDialog = null;
                    }
                    if (playingActivity4.isSpreadCards || playingActivity4.autoPlay) {
                        return;
                    }
                    Intent intent5 = new Intent(playingActivity4, Activity_GameWinner.class);
                    intent5.addFlags(67108864);
                    intent5.putExtra("data", results.toString());
                    intent5.putExtra("rounds", this.rounds);
                    intent5.putExtra("isCheckWinner", "draw1");
                    playingActivity4.startActivityDelayed(intent5);
                    playingActivity4.finish();
                    playingActivity4.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return;
                }
                return;
            case 4:
                Handler handler = PlayingActivity.uiHandler;
                PlayingActivity playingActivity5 = this.activity;
                // getClass() throws NullPointerException when activity is null, so nothing is
                // posted in that case.
                playingActivity5.getClass();
                // Mode 4 posts mode 3 on the UI thread.
                playingActivity5.runOnUiThread(new GameWinnerTask(playingActivity5, results, this.rounds, 3));
                return;
            case 5:
                int i = this.rounds;
                Handler handler2 = PlayingActivity.uiHandler;
                PlayingActivity playingActivity6 = this.activity;
                playingActivity6.getClass();
                // Mode 5 posts mode 2, using the constructor that takes rounds before data.
                playingActivity6.runOnUiThread(new GameWinnerTask(playingActivity6, i, results, 2));
                return;
            case 6:
                Handler handler3 = PlayingActivity.uiHandler;
                PlayingActivity playingActivity7 = this.activity;
                playingActivity7.getClass();
                // Mode 6 posts mode 0.
                playingActivity7.runOnUiThread(new GameWinnerTask(playingActivity7, results, this.rounds, 0));
                return;
            default:
                Handler handler4 = PlayingActivity.uiHandler;
                PlayingActivity playingActivity8 = this.activity;
                playingActivity8.getClass();
                // Any other mode, including negative values, posts mode 1.
                playingActivity8.runOnUiThread(new GameWinnerTask(playingActivity8, results, this.rounds, 1));
                return;
        }
    }

    /**
     * Logs the call with Logger.d, then starts the activity through the given context; a null
     * intent is logged but dropped, so nothing starts.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
