package com.dorlalio;

import org.json.JSONObject;

/**
 * Moves work onto the activity's UI thread. Kind 0 posts QueuedTask variant 20 and any other
 * kind variant 21. index and order ride along for that task.
 */
public final class SlotMachineUiTask implements Runnable {
    public final int kind;
    public final SlotMachine activity;
    public final long index;
    public final JSONObject order;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                QueuedTask runnable = new QueuedTask(this, 20);
                activity.runOnUiThread(runnable);
                return;
            default:
                QueuedTask runnable1 = new QueuedTask(this, 21);
                activity.runOnUiThread(runnable1);
        }
    }

    public SlotMachineUiTask(SlotMachine activity, long index, JSONObject order, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
        this.order = order;
    }
}
