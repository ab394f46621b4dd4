package com.dorlalio;

/**
 * One step on the table screen, chosen by mode, run on the UI thread. 7 and 8 close the table once
 * the own seat has left it: 7 after the lobby was told of the auto-played game, 8 through the
 * table's teardown that tells the lobby. Any other mode redraws the seats.
 */
public final class ViewUpdateRunnable implements Runnable {
    public final PlayingActivity activity;
    public final int mode;

    public ViewUpdateRunnable(PlayingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 7:
                new PlayingActionTask(activity, 5).run();
                break;
            case 8:
                new PlayingActionTask(activity, 3).run();
                break;
            default:
                activity.showSeats();
                break;
        }
    }
}
