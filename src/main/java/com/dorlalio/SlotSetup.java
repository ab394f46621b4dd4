package com.dorlalio;

import android.view.View;

/**
 * Delayed slot machine steps: kind 0 fills the three reels from the reel data (QueuedTask 16);
 * kind 1 and 2 start the big win or jackpot celebration once its banner has scaled in.
 */
public final class SlotSetup implements Runnable {

    public final SlotMachine machine;
    public final int kind;

    public SlotSetup(SlotMachine machine, int kind) {
        this.machine = machine;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            machine.runOnUiThread(new QueuedTask(this, 16));
        } else if (kind == 1) {
            machine.bigWinGif.setVisibility(View.VISIBLE);
        } else {
            machine.jackpotGif.setVisibility(View.VISIBLE);
        }
    }
}
