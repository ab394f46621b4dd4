/*
 * One global-layout callback serving two screens, chosen by kind. Kind 0 centers a label over the
 * seek bar thumb in ActivityPlayWithFriends. Any other kind reports a launch alert from Dashboard.
 * Both branches unregister the listener, so the work runs once per registration. target must match
 * kind, or the cast throws ClassCastException.
 */
package com.dorlalio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final BaseActivity target;

    public ViewLayoutListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ActivityPlayWithFriends activity = (ActivityPlayWithFriends) this.target;
                int seekBarLeft = ActivityPlayWithFriends.getAbsoluteLeft(activity.binding.seekBar);
                int halfLabelWidth = activity.binding.thumbLabel.getWidth() / 2;
                View label = activity.binding.thumbLabel;
                Drawable thumb = activity.binding.seekBar.getThumb();
                // Example: thumb centerX 40, seekBarLeft 100 and label width 60 give 40 + 100 - 30
                // = 110.
                label.setTranslationX((float) (thumb.getBounds().centerX() + seekBarLeft - halfLabelWidth));
                // Shows the first bet slot, so an empty slot list throws
                // IndexOutOfBoundsException.
                activity.binding.timeLabel.setText(activity.appSession.formatTime((Long) activity.playWithFriend.getBetSlots().get(0)));
                View visibleLabel = activity.binding.thumbLabel;
                visibleLabel.setVisibility(View.VISIBLE);
                // The same offsets go to Keyable, so later thumb moves reuse these measurements.
                activity.binding.seekBar.setOnSeekBarChangeListener(new Keyable(this, seekBarLeft, halfLabelWidth));
                activity.binding.seekBar.setProgress(0);
                // Removal is needed because layout passes recur, and each pass would redo this
                // setup.
                activity.binding.seekBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
            default:
                Dashboard dashboard = (Dashboard) this.target;
                dashboard.binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {
                   EventReporter.reportWebAlert("Launch");
                } catch (Exception e) {
                    // The message is discarded, so a failed report never breaks layout.
                    e.getMessage();
                }
                break;
        }
    }
}
