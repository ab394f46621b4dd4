/*
 * Runs one numbered card-count step for a PlayingActivity, given a list whose size is the number
 * of cards to take off. Codes 2 to 9 only forward the same list through runOnUiThread: 2 to 11, 3
 * to 0, 4 to 14, 5 to the default, 6 to 1, 7 to 13, 8 to 12 and 9 to 10. The working codes redraw
 * with renderHand, renderHand2 or renderPlayerCards. They then either subtract the list size from
 * countMine or cardsRemaining and show that many card images, or lay out seat cards with
 * arrangeSeatCards(0, false).
 */
package com.dorlalio;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public final class PlayingListTask implements Runnable {
    public final int action;
    public final PlayingActivity activity;
    /**
     * The list is passed on by reference when a code forwards, so the size used is that of the
     * list when the inner task runs. Every code ends up calling size on it, so it must not be
     * null.
     */
    public final ArrayList list;

    public PlayingListTask(PlayingActivity activity, ArrayList list, int action) {
        this.action = action;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        // each action code is one UI step; several only re-post another step onto the UI thread
        switch (this.action) {
            // Worked example: countMine 5 and a list of 2 give 3, so all of cardImagesA are hidden
            // and indices 0 to 2 are shown again. A result of 0 or less shows none.
            case 0: {
                Handler handler = PlayingActivity.uiHandler;
                list.size();
                activity.renderHand2();
                activity.countMine -= list.size();
                // All images are hidden first, so cards beyond the new count do not stay visible
                // from an earlier pass.
                for (ImageView imgA : activity.cardImagesA) {
                    imgA.setVisibility(View.GONE);
                }
                int i = 0;
                // The loop indexes cardImagesA up to countMine - 1, so countMine must not exceed
                // that array's length.
                while (i < activity.countMine) {
                    activity.cardImagesA[i].setVisibility(View.VISIBLE);
                    i++;
                }
                return;
            }
            // Redraws player cards and lays out seat cards; neither counter is touched.
            case 1: {
                Handler handler = PlayingActivity.uiHandler;
                list.size();
                activity.renderPlayerCards();
                activity.arrangeSeatCards(0, false);
                return;
            }
            case 2: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingListTask(activity, list, 11));
                return;
            }
            case 3: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingListTask(activity, list, 0));
                return;
            }
            case 4: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingListTask(activity, list, 14));
                return;
            }
            case 5: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingListTask(activity, list, 15));
                return;
            }
            case 6: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingListTask(activity, list, 1));
                return;
            }
            case 7: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingListTask(activity, list, 13));
                return;
            }
            case 8: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingListTask(activity, list, 12));
                return;
            }
            case 9: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingListTask(activity, list, 10));
                return;
            }
            // Does the same count-and-show pass as code 0, but on cardsRemaining and cardImagesB,
            // after renderPlayerCards.
            case 10: {
                Handler handler = PlayingActivity.uiHandler;
                list.size();
                activity.renderPlayerCards();
                activity.cardsRemaining -= list.size();
                for (ImageView imgB : activity.cardImagesB) {
                    imgB.setVisibility(View.GONE);
                }
                int i = 0;
                while (i < activity.cardsRemaining) {
                    activity.cardImagesB[i].setVisibility(View.VISIBLE);
                    i++;
                }
                return;
            }
            // Counts against countMine like code 0, but redraws with renderHand.
            case 11: {
                Handler handler = PlayingActivity.uiHandler;
                activity.renderHand();
                activity.countMine -= list.size();
                for (ImageView imgA : activity.cardImagesA) {
                    imgA.setVisibility(View.GONE);
                }
                int i = 0;
                while (i < activity.countMine) {
                    activity.cardImagesA[i].setVisibility(View.VISIBLE);
                    i++;
                }
                return;
            }
            // Pairs renderHand2 with the cardsRemaining pass over cardImagesB.
            case 12: {
                Handler handler = PlayingActivity.uiHandler;
                list.size();
                activity.renderHand2();
                activity.cardsRemaining -= list.size();
                for (ImageView imgB : activity.cardImagesB) {
                    imgB.setVisibility(View.GONE);
                }
                int i = 0;
                while (i < activity.cardsRemaining) {
                    activity.cardImagesB[i].setVisibility(View.VISIBLE);
                    i++;
                }
                return;
            }
            // Pairs renderHand with the cardsRemaining pass over cardImagesB.
            case 13: {
                Handler handler = PlayingActivity.uiHandler;
                activity.renderHand();
                activity.cardsRemaining -= list.size();
                for (ImageView imgB : activity.cardImagesB) {
                    imgB.setVisibility(View.GONE);
                }
                int i = 0;
                while (i < activity.cardsRemaining) {
                    activity.cardImagesB[i].setVisibility(View.VISIBLE);
                    i++;
                }
                return;
            }
            // Pairs renderPlayerCards with the countMine pass over cardImagesA.
            case 14: {
                Handler handler = PlayingActivity.uiHandler;
                list.size();
                activity.renderPlayerCards();
                activity.countMine -= list.size();
                for (ImageView imgA : activity.cardImagesA) {
                    imgA.setVisibility(View.GONE);
                }
                int i = 0;
                while (i < activity.countMine) {
                    activity.cardImagesA[i].setVisibility(View.VISIBLE);
                    i++;
                }
                return;
            }
            // Reached by code 5 and by any other unmatched code; it works like code 1 but redraws
            // with renderHand2.
            default: {
                Handler handler = PlayingActivity.uiHandler;
                list.size();
                activity.renderHand2();
                activity.arrangeSeatCards(0, false);
                return;
            }
        }
    }
}
