/*
 * Runs small UI updates on the playing screen, selected by mode; index is either an id compared
 * with selectedIndex, mySeat or centerPileId, or a card total. Modes 1, 2, 3 and any value outside
 * 0 to 6 only re-post a copy through runOnUiThread, as mode 4, 5, 6 or 0. Mode 0 hides the deck
 * icon and may reveal the countdown and restart its timer. Mode 4 clears an effect animation and
 * refreshes the open cards and dots. Modes 5 and 6 redraw a hand and show card images for the
 * cards beyond those held in cardsLeft or cardsRight.
 */
package com.dorlalio;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Timer;

public final class PlayingUiTask implements Runnable {
    public final int mode;
    public final PlayingActivity activity;
    public final int index;

    public PlayingUiTask(PlayingActivity activity, int index, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        int index = this.index;
        PlayingActivity activity = this.activity;
        switch (mode) {
            case 0:
                if (activity.deckIcon.getAnimation() != null) activity.deckIcon.clearAnimation();
                activity.deckIcon.setVisibility(View.INVISIBLE);
                if (index == activity.selectedIndex) {
                    // skipNextSelect cancels exactly one match of selectedIndex and is then
                    // cleared, leaving pendingShow as it was for the next match.
                    if (activity.skipNextSelect) { activity.skipNextSelect = false; break; }
                    // Without pendingShow, nothing is shown and no timer is started.
                    if (activity.pendingShow) {
                        activity.pendingShow = false;
                        activity.countdownLayout.setVisibility(View.VISIBLE);
                        activity.countdownLayout.startAnimation(activity.slideInAnimation);
                    } else break;
                    // The old countdownTimer4 is cancelled first, so only one timer schedules
                    // GameTimerTask mode 6, first after 5000 ms and then every 5000 ms.
                    if (activity.countdownTimer4 != null) { activity.countdownTimer4.cancel(); activity.countdownTimer4 = null; }
                    activity.countdownTimer4 = new Timer();
                    activity.countdownTimer4.schedule(new GameTimerTask(activity, 6), 5000L, 5000L);
                }
                break;
            case 1:
                Handler handler = PlayingActivity.uiHandler;
                activity.getClass();
                activity.runOnUiThread(new PlayingUiTask(activity, index, 4));
                break;
            case 2:
                Handler handler2 = PlayingActivity.uiHandler;
                activity.getClass();
                activity.runOnUiThread(new PlayingUiTask(activity, index, 5));
                break;
            case 3:
                Handler handler3 = PlayingActivity.uiHandler;
                activity.getClass();
                activity.runOnUiThread(new PlayingUiTask(activity, index, 6));
                break;
            case 4:
                if (activity.effectView.getAnimation() != null) activity.effectView.clearAnimation();
                activity.effectView.setVisibility(View.GONE);
                ArrayList chipsUsed = activity.animatingCards;
                // When animatingCards is empty, bunchOpenCards keeps its current image and
                // visibility.
                if (chipsUsed.size() > 0) {
                    activity.bunchOpenCards.setImageResource(activity.getCardImageResource((String) ListUtils.pick(1, chipsUsed)));
                    activity.bunchOpenCards.setVisibility(View.VISIBLE);
                }
                try {
                    // When mySeat also equals centerPileId, only dotImagesA is updated; any
                    // exception is printed and the task ends normally.
                    if (index == activity.mySeat) {
                        PlayingActivity.updateDots(activity.dotImagesA, activity.counterThree.count);
                        break;
                    } else if (index == activity.centerPileId) {
                        PlayingActivity.updateDots(activity.chipIcons, activity.counterOne.count);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                activity.cardsLeft.size();
                activity.renderHand2();
                // Example: an index of 7 with 3 cards in cardsLeft shows the first 4 of
                // cardImagesA. A negative result shows none, and a result larger than the array
                // throws ArrayIndexOutOfBoundsException.
                int remainingMineA = index - activity.cardsLeft.size();
                // Every image is hidden first, so the visible count stays exact when the total
                // shrinks.
                for (ImageView v : activity.cardImagesA) v.setVisibility(View.GONE);
                for (int i = 0; i < remainingMineA; i++) {
                    activity.cardImagesA[i].setVisibility(View.VISIBLE);
                }
                // countMine stores the computed count, negative values included.
                activity.countMine = remainingMineA;
                break;
            case 6:
                activity.cardsRight.size();
                activity.renderPlayerCards();
                // Mode 6 repeats this for cardsRight and cardImagesB, and stores the count in
                // cardsRemaining.
                int remainingOpp = index - activity.cardsRight.size();
                for (ImageView v : activity.cardImagesB) v.setVisibility(View.GONE);
                for (int i = 0; i < remainingOpp; i++) {
                    activity.cardImagesB[i].setVisibility(View.VISIBLE);
                }
                activity.cardsRemaining = remainingOpp;
                break;
            default:
                Handler handler4 = PlayingActivity.uiHandler;
                activity.getClass();
                // Any mode value not handled above, including negatives, posts mode 0.
                activity.runOnUiThread(new PlayingUiTask(activity, index, 0));
                break;
        }
    }
}
