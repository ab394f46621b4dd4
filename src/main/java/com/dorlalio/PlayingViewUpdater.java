/*
 * Runs UI updates for a GameTimerTask through that task's activity. Action 0 hides the buttons and
 * the table decor, and action 1 shows the prompt to throw one card. Any other value syncs the
 * timer widgets to progressValue.
 */
package com.dorlalio;

import android.view.View;
import android.os.Handler;

public final class PlayingViewUpdater implements Runnable {
    public final int action;
    public final GameTimerTask owner;

    public PlayingViewUpdater(GameTimerTask gameTimerTask, int i) {
        this.action = i;
        this.owner = gameTimerTask;
    }

    @Override
    public final void run() {
        GameTimerTask gameTimerTask = this.owner;
        switch (this.action) {
            case 0:
                PlayingActivity playingActivity = gameTimerTask.activity;
                Handler handler = PlayingActivity.uiHandler;
                playingActivity.hideButtons();
                gameTimerTask.activity.hideTableDecor();
                return;
            case 1:
                gameTimerTask.activity.messageText.setVisibility(View.VISIBLE);
                PlayingActivity messageActivity = gameTimerTask.activity;
                messageActivity.messageText.setText(messageActivity.getResources().getString(R.string.Please_throw_one_card_to_pile));
                return;
            default:
                try {
                    PlayingActivity timerActivity = gameTimerTask.activity;
                    PlayingActivity activity = gameTimerTask.activity;
                    // Progress bars receive progressValue times 100, so 0.25 becomes 25.
                    timerActivity.timerProgress.setProgress((int) (timerActivity.progressValue * 100.0f));
                    activity.progressRing.setProgress((int) (activity.progressValue * 100.0f));
                    activity.progressRing2.setProgress((int) (activity.progressValue * 100.0f));
                    // Dividing by 0.5 gives -360 degrees per unit of progress, so 0.25 turns each
                    // icon by -90 degrees.
                    activity.bottomUserStar.setRotation((float) (-activity.progressValue * 180.0f / 0.5));
                    activity.avatarIconB.setRotation((float) (-activity.progressValue * 180.0f / 0.5));
                    activity.giftImage.setRotation((float) (-activity.progressValue * 180.0f / 0.5));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
