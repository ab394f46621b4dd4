package com.dorlalio;

import org.json.JSONObject;

/**
 * Moves work onto the activity's UI thread. Kind 0 posts TaskRunnable2 variant 20 and any other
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
                TaskRunnable2 runnable = new TaskRunnable2(this, 20);
                activity.runOnUiThread(runnable);
                return;
            default:
                TaskRunnable2 runnable1 = new TaskRunnable2(this, 21);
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
