/*
 * Finishes the held PlayingActivity when reset is called; mode 0 and every other mode take the
 * same action.
 */
package com.dorlalio;

public final class FinishTask extends RtcStatsAnalyzer {
    public final int mode;
    public final PlayingActivity activity;

    public FinishTask(PlayingActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void reset() {
        switch (mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }

}
