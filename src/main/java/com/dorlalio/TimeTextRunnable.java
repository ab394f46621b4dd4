/*
 * Writes a time value, formatted by Dashboard.formatTime, into a lobby label. Kind 0 targets the
 * main reward timer text, and any other kind targets the current slot's entry in rewardTimeTexts.
 */
package com.dorlalio;

public final class TimeTextRunnable implements Runnable {
    public final int kind;

    public final DashboardCountdownTimer holder;
    public final long value;

    public TimeTextRunnable(DashboardCountdownTimer holder, long l, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = l;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.holder.dashboard.binding.rewardTimerText.setText(Dashboard.formatTime(value));
                return;
            default:
                final Dashboard dashboard = this.holder.dashboard;
                // That entry must exist, because a null view at rewardIndex throws
                // NullPointerException.
                dashboard.rewardTimeTexts[dashboard.appState.rewardIndex].setText(Dashboard.formatTime(value));
        }
    }
}
