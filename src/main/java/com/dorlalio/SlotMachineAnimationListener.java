/*
 * Reacts only to the end of a SlotMachine animation: it clears and hides the machine's add-chips
 * text, then queues a QueuedTask with code 23 through the machine's runOnUiThread.
 */
package com.dorlalio;

import android.view.View;
import android.view.animation.Animation;

public final class SlotMachineAnimationListener implements Animation.AnimationListener {
    public final int column;
    public final long endTime;
    public final SlotMachine machine;
    public final int row;
    public final long startTime;

    public SlotMachineAnimationListener(SlotMachine machine, long startTime, long endTime) {
        this.machine = machine;
        this.startTime = startTime;
        this.endTime = endTime;
        // column and row are fixed at 0 by this constructor, while both times come from the
        // caller.
        this.column = 0;
        this.row = 0;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        SlotMachine slotMachine = machine;
        slotMachine.addChipsText.setText("");
        machine.addChipsText.setVisibility(View.GONE);
        // The task is handed this listener, which gives it access to the machine and the stored
        // start and end times.
        slotMachine.runOnUiThread(new QueuedTask(this, 23));
    }

    /**
     * Repeat and start events are ignored; all work happens in onAnimationEnd.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
}
