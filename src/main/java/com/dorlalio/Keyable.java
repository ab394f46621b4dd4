package com.dorlalio;

import android.widget.SeekBar;

/**
 * The play-with-friends bet slider: as it moves, the label follows the thumb and shows the bet
 * slot at the slider's position, as the layout listener placed it for position 0.
 */
public final class Keyable implements SeekBar.OnSeekBarChangeListener {
    public final ViewLayoutListener owner;
    public final int seekBarLeft;
    public final int halfLabelWidth;

    public Keyable(ViewLayoutListener owner, int seekBarLeft, int halfLabelWidth) {
        this.owner = owner;
        this.seekBarLeft = seekBarLeft;
        this.halfLabelWidth = halfLabelWidth;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ActivityPlayWithFriends activity = (ActivityPlayWithFriends) owner.target;
        activity.binding.thumbLabel.setTranslationX(
                (float) (seekBar.getThumb().getBounds().centerX() + seekBarLeft - halfLabelWidth));
        activity.binding.timeLabel.setText(activity.appSession.formatTime((Long) activity.playWithFriend.getBetSlots().get(progress)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
