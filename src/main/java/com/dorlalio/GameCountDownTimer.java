/*
 * One CountDownTimer serving two owners, picked by the constructor. Action 0 drives
 * Activity_GameWinner's next-game countdown for a length the caller supplies, with a one-element
 * array holding the seconds to show. Action 1 runs a fixed ten-second timer for AdManager3,
 * turning the time left into points on a SwagPoints object. Both tick every 1000 ms.
 */
package com.dorlalio;

import android.os.CountDownTimer;

import utils.SwagPoints;

public final class GameCountDownTimer extends CountDownTimer {
    public final Object holder;
    public final Object data;
    public final int action;

    public GameCountDownTimer(Activity_GameWinner winner, long total, long[] secondsLeft) {
        super(total, 1000L);
        this.action = 0;
        this.holder = winner;
        this.data = secondsLeft;
    }

    public GameCountDownTimer(AdManager3 holder, SwagPoints data) {
        super(10000L, 1000L);
        this.action = 1;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onFinish() {
        switch(action) {
            default: {
                AdManager3 adManager = (AdManager3) this.holder;
                if (adManager.loadingDialog != null && adManager.loadingDialog.isShowing()) {
                    adManager.loadingDialog.dismiss();
                }
                // The flag is cleared even when no loading dialog was showing.
                adManager.loadingTimerActive = false;
                return;
            }
            case 0: {
                Activity_GameWinner winner = (Activity_GameWinner) this.holder;
                // The finish runnable is posted only while the winner screen is neither exiting
                // nor paused.
                if (!winner.state.isExiting && !winner.state.isPaused) {
                    winner.runOnUiThread(new ActionRunnable5(this, 3));
                }
                return;
            }
        }
    }

    @Override
    public final void onTick(long millis) {
        switch(action) {
            default: {
                ((SwagPoints) data).setPoints((int) (100 - (int) (millis / 100L)));
                return;
            }
            case 0: {
                Activity_GameWinner winner = (Activity_GameWinner) this.holder;
                long[] secondsLeft = (long[]) data;
                winner.preparedText.setText(winner.getResources().getString(R.string.NewGamestartsin) + secondsLeft[0] + " " + "Seconds.");
                // The array is shared with the caller; the value is shown first and then lowered,
                // so the starting number appears on the first tick.
                secondsLeft[0] -= 1L;
                return;
            }
        }
    }
}
