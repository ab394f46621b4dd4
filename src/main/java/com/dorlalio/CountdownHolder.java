package com.dorlalio;

import android.app.Activity;

import java.util.TimerTask;

/**
 * A one-second timer tick of a screen countdown. java.util.Timer runs it on its own thread, so
 * the tick hands the screen work to the UI thread: kind 3 counts the exclusive offer's deal down
 * (SwitchRunnable 27), kind 5 the tournament start (TaskDispatcher2 25). Kind 1 counts the seconds
 * since AppState.startTickTimer (tickCount, sent with the first-use tracking).
 */
public final class CountdownHolder extends TimerTask {

    public final Object owner;
    public final Object target;
    public final int kind;

    public CountdownHolder(Object owner, int kind) {
        this.owner = owner;
        this.target = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((AppState) owner).tickCount++;
        } else if (kind == 3) {
            ((Activity) owner).runOnUiThread(new SwitchRunnable(this, 27));
        } else if (kind == 5) {
            ((Activity) owner).runOnUiThread(new TaskDispatcher2(this, 25));
        }
    }
}
