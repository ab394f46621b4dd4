package com.dorlalio;

/**
 * Scroll listener of one slot reel (index 0 to 2): when the reel stops, its stop sound and bounce
 * run on the UI thread (QueuedTask 17 to 19).
 */
public final class SlotAnimTask {

    public final SlotMachine machine;
    public final int index;

    public SlotAnimTask(SlotMachine machine, int index) {
        this.machine = machine;
        this.index = index;
    }

    public void onScrollingStarted() {
    }

    public void onScrollingFinished() {
        machine.runOnUiThread(new QueuedTask(this, 17 + index));
    }
}
