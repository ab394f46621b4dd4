package com.dorlalio;

import android.view.animation.Animation;

/**
 * End of the video poker win text's slide: the table resets for a new deal and the wallet shows
 * its final chips (UiActionTask 3).
 */
public final class WinAnimationListener implements Animation.AnimationListener {

    public final VideoPoker poker;
    public final long winChips;
    public final long amount;

    public WinAnimationListener(VideoPoker poker, long winChips, long finalWallet) {
        this.poker = poker;
        this.winChips = winChips;
        this.amount = finalWallet;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        poker.runOnUiThread(new UiActionTask(this, 3));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
