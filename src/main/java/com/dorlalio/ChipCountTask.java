package com.dorlalio;

import java.util.TimerTask;

/**
 * Timer step of the hi-lo win count: each tick (on the UI thread) raises the shown chips by
 * pendingCount2 from pendingReward up to pendingAmount, then the task stops. The task's target is
 * the hi-lo screen's MessageCallback.
 */
public final class ChipCountTask extends TimerTask {
    public final LoginMessageTask task;

    /** kind is the caller's branch number (0); this task has only the one branch. */
    public ChipCountTask(LoginMessageTask task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        Activity_hilow hilow = (Activity_hilow) ((MessageCallback) task.target).host;
        hilow.runOnUiThread(() -> {
            hilow.pendingReward += hilow.pendingCount2;
            if (hilow.pendingReward >= hilow.pendingAmount) {
                hilow.pendingReward = hilow.pendingAmount;
                cancel();
            }
            hilow.chipText.setText(String.valueOf(hilow.pendingReward));
        });
    }
}
