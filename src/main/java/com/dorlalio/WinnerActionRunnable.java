/*
 * Performs one of several actions on the game-winner screen, chosen by type. Types 0, 2 and 3, and
 * any value outside 0 to 5, finish the screen with a scale-out exit animation. Type 1 starts a
 * GameCountDownTimer from the screen's state, type 4 shows a loading message about re-establishing
 * the connection, and type 5 dismisses the helper when it is non-null.
 */
package com.dorlalio;

import android.os.Handler;

public final class WinnerActionRunnable implements Runnable {
    public final Activity_GameWinner winner;
    public final int type;

    public WinnerActionRunnable(Activity_GameWinner activity, int type) {
        this.type = type;
        winner = activity;
    }

    @Override
    public final void run() {
        Activity_GameWinner activityGameWinner = winner;
        Handler handler;
        switch (type) {
            case 0:
                handler = Activity_GameWinner.uiHandler;
                activityGameWinner.finish();
                activityGameWinner.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            case 1:
                // The 1000L literal makes the conversion to milliseconds use long arithmetic, so
                // 90 seconds becomes 90000 without any risk of int overflow. timerStart is passed
                // in a one-element array, and the started timer is stored in countDownTimer.
                activityGameWinner.countDownTimer = new GameCountDownTimer(activityGameWinner, activityGameWinner.state.timerSeconds * 1000L, new long[]{activityGameWinner.state.timerStart}).start();
                return;
            case 2:
                handler = Activity_GameWinner.uiHandler;
                activityGameWinner.finish();
                activityGameWinner.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            case 3:
                handler = Activity_GameWinner.uiHandler;
                activityGameWinner.finish();
                activityGameWinner.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            case 4:
                handler = Activity_GameWinner.uiHandler;
                activityGameWinner.showLoading(activityGameWinner.getString(R.string.Re_establishing_lost_connection));
                return;
            case 5:
                handler = Activity_GameWinner.uiHandler;
                if (activityGameWinner.helper != null) {
                    activityGameWinner.helper.dismiss();
                    return;
                }
                return;
            default:
                handler = Activity_GameWinner.uiHandler;
                activityGameWinner.finish();
                activityGameWinner.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }
}
