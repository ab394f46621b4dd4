package com.dorlalio;

import android.view.View;

import org.json.JSONArray;

/**
 * A video poker result being shown, posted once the drawn cards have flipped: the screen, the
 * win type, the chips won and the wallet after the hand, and the winning cards. A win shows the
 * amount, pulses the crown and flies the chips to the counter (DealAnimationTask 0); a loss resets
 * the table for the next deal (DealAnimationTask 1).
 */
public final class PokerWinState implements Runnable {
    public VideoPoker videoPoker;
    public int count;
    public long fromValue;
    public long toValue;
    public JSONArray winningCards;

    public PokerWinState(VideoPoker videoPoker, int count, long fromValue, long toValue, JSONArray winningCards) {
        this.videoPoker = videoPoker;
        this.count = count;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.winningCards = winningCards;
    }

    @Override
    public void run() {
        if (count > 0) {
            videoPoker.winChipsText.setText(videoPoker.appState.formatChips(fromValue));
            videoPoker.setWinVisibility(View.VISIBLE);
            videoPoker.greenBox.setVisibility(View.VISIBLE);
            VideoPoker.startPulseAnimation(videoPoker);
            VideoPoker.uiHandler.postDelayed(new DealAnimationTask(this, 0), 1000L);
        } else {
            VideoPoker.uiHandler.postDelayed(new DealAnimationTask(this, 1), 1000L);
        }
    }
}
