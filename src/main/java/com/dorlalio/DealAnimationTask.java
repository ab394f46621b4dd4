/*
 * Runnable posted for a VideoPoker win. Action 0 flies chip images along a four-point path from
 * the crown icon to the coin counter; any other action resets the table for the next deal. It
 * reads the VideoPoker screen, plus the count, fromValue and toValue stored in the PokerWinState,
 * and hands them to the per-chip animation listeners.
 */
package com.dorlalio;

import android.view.View;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.widget.ImageView;

public final class DealAnimationTask implements Runnable {
    public final int action;
    public final PokerWinState state;

    public DealAnimationTask(PokerWinState db, int i) {
        this.action = i;
        this.state = db;
    }

    @Override
    public final void run() {
        PokerWinState winState = this.state;
        switch (this.action) {
            case 0:
                // animate the chip images along the computed path points
                VideoPoker videoPoker = winState.videoPoker;
                int i = 0;
                Handler handler = VideoPoker.uiHandler;
                videoPoker.getClass();
                // Path points: a start offset by _8sdp from the crown icon's on-screen position,
                // two fixed points at (_20sdp, _225sdp) and (0, _150sdp), and an end offset by
                // _5sdp and _6sdp from the coin counter's position.
                videoPoker.cardPoints = new Point[]{new Point((int) (videoPoker.getResources().getDimension(R.dimen._8sdp) + VideoPoker.getAbsoluteLeft(videoPoker.crownIcon)), (int) (videoPoker.getResources().getDimension(R.dimen._8sdp) + VideoPoker.getAbsoluteTop(videoPoker.crownIcon))), new Point((int) videoPoker.getResources().getDimension(R.dimen._20sdp), (int) videoPoker.getResources().getDimension(R.dimen._225sdp)), new Point(0, (int) videoPoker.getResources().getDimension(R.dimen._150sdp)), new Point((int) (videoPoker.getResources().getDimension(R.dimen._5sdp) + VideoPoker.getAbsoluteLeft(videoPoker.coinsCountText)), (int) (videoPoker.getResources().getDimension(R.dimen._6sdp) + VideoPoker.getAbsoluteTop(videoPoker.coinsCountText)))};
                while (true) {
                    ImageView[] imageViewArr = videoPoker.particleViews;
                    if (i >= imageViewArr.length) {
                        break;
                    } else {
                        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        imageViewArr[i].setImageResource(R.drawable.v_icn_chips);
                        valueAnimatorOfFloat.setDuration(1000L);
                        // Each chip starts 100 ms after the one before it; with five chips the
                        // last starts at 400 ms and finishes at 1400 ms.
                        valueAnimatorOfFloat.setStartDelay(i * 100);
                        valueAnimatorOfFloat.addUpdateListener(new ReelAnimationUpdater(videoPoker, i, 1));
                        valueAnimatorOfFloat.start();
                        // Each chip's end listener receives its own index together with the win's
                        // count, fromValue and toValue.
                        valueAnimatorOfFloat.addListener(new ReelAnimationListener(i, winState.count, winState.fromValue, winState.toValue, videoPoker));
                        i++;
                    }
                }
                break;
            default:
                // restore the table for a new deal
                VideoPoker videoPoker2 = winState.videoPoker;
                videoPoker2.drawButton.setBackgroundResource(R.drawable.video_btn_deal);
                videoPoker2.clickCardsText.setVisibility(View.INVISIBLE);
                videoPoker2.setBetVisibility(0);
                videoPoker2.resetCards(1);
                videoPoker2.enableCardClicks();
                break;
        }
    }
}
