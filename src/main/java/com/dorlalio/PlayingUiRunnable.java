/*
 * Runs one of three UI actions for the playing screen, chosen by the action number: a level-up
 * chip toast, placing the deal deck card, or posting a further task to the UI thread.
 */
package com.dorlalio;

import android.widget.FrameLayout;
import android.widget.Toast;

public final class PlayingUiRunnable implements Runnable {
    public final int action;
    public final PlayingActivity activity;

    public PlayingUiRunnable(PlayingActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PlayingActivity activity = this.activity;
                String string = activity.getResources().getString(R.string.Chips_have_been_rewarded_for_LevelUp);
                // Duration 1 is LENGTH_LONG; the bonus amount comes before the text.
                Toast.makeText(activity, activity.settings.levelUpVipBonus + string, 1).show();
                return;
            case 1:
                // Places the deal deck card just above the action button
                PlayingActivity playingActivity = this.activity;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playingActivity.actionButtonC2.getLayoutParams();
                GameState gameState = playingActivity.settings;
                // Example: screenHeight 720, cardTop 500 and button height 60 give 220 / 2 - 60 =
                // 50.
                layoutParams.bottomMargin = ((gameState.screenHeight - playingActivity.cardTop) / 2) - layoutParams.height;
                // At screenWidth 1280 the deck card is 80 by 58; gravity 81 is
                // BOTTOM|CENTER_HORIZONTAL, and it sits one card height above the button margin,
                // 108 in the example.
                int width = (gameState.screenWidth * 80) / 1280;
                int height = (width * 58) / 80;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, 81);
                params.bottomMargin = layoutParams.bottomMargin + height;
                playingActivity.dealDeckCard.setLayoutParams(params);
                return;
            default:
                this.activity.runOnUiThread(new TaskDispatcher2(this, 12));
                return;
        }
    }
}
