/*
 * Handles taps on three rows of card views in PlayingActivity. Each tap plays sound 6 and, when
 * either icon of the row's bonus pair is visible, hides the table decor and sends the speaker
 * list.
 */
package com.dorlalio;

import android.view.View;

public final class SlotClickListener implements View.OnClickListener {
    public final int index;
    public final int mode;
    public final PlayingActivity activity;

    public SlotClickListener(PlayingActivity activity, int index, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // mode selects which row of card views the index refers to
        switch (mode) {
            case 0:
                PlayingActivity activity = this.activity;
                // A tap counts only when the clicked view is the one stored at this index; taps on
                // any other view are ignored.
                if (view == activity.dealerCardViews[index]) {
                    activity.soundPlayer.playSound(6);
                    if (PlayingActivity.isEitherVisible(activity.bonusIcon2, activity.bonusIcon1)) {
                        activity.hideTableDecor2();
                        // The id sent depends on the row (mySeat, centerPileId or selectedIndex),
                        // not on the index.
                        activity.sendSpeakerList(activity.mySeat);
                    }
                }
                break;
            case 1:
                activity = this.activity;
                if (view == activity.bottomCardViews[index]) {
                    activity.soundPlayer.playSound(6);
                    if (PlayingActivity.isEitherVisible(activity.bonusIcon3, activity.bonusIcon4)) {
                        activity.hideTableDecor2();
                        activity.sendSpeakerList(activity.centerPileId);
                    }
                }
                break;
            default:
                activity = this.activity;
                if (view == activity.cardImages2[index]) {
                    activity.soundPlayer.playSound(6);
                    if (PlayingActivity.isEitherVisible(activity.bonusIcon5, activity.avatarTop)) {
                        activity.hideTableDecor2();
                        activity.sendSpeakerList(activity.selectedIndex);
                    }
                }
                break;
        }
    }
}
