package com.dorlalio;

import android.view.View;

/**
 * A table step run after an animation, chosen by mode for the given seat. 7 ends the banner shown
 * when the seat's throw ends its hand; any other mode redraws the seats.
 */
public final class DelayedActivityTask implements Runnable {
    public final PlayingActivity activity;
    public final int seat;
    public final int mode;

    public DelayedActivityTask(PlayingActivity activity, int seat, int mode) {
        this.activity = activity;
        this.seat = seat;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 7) {
            activity.bannerShowing = false;
            activity.bannerView.clearAnimation();
            activity.bannerView.setVisibility(View.GONE);
        } else {
            activity.showSeats();
        }
    }
}
