/*
 * Runs on the UI thread after an ad callback in DashboardGameListener and hands a follow-up task
 * back to the dashboard.
 */
package com.dorlalio;

import android.os.Handler;

public final class DashboardRunnable2 implements Runnable {
    public final int mode;
    public final DashboardGameListener owner;

    public DashboardRunnable2(DashboardGameListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        DashboardGameListener listener = owner;
        int i = mode;
        listener.getClass();
        switch (i) {
            // Mode 0, posted after an ad closes, queues FutureHolder code 15. Other modes,
            // posted after a timeout, queue DashboardRunnableTask code 19.
            case 0:
                listener = owner;
                FutureHolder handler = new FutureHolder(listener, 15);
                Handler handler2 = Dashboard.uiHandler;
                // Neither mode runs its task here; each only passes it to queueTask.
                listener.dashboard.queueTask(handler);
                return;
            default:
                listener = owner;
                DashboardRunnableTask task = new DashboardRunnableTask(listener, 19);
                handler2 = Dashboard.uiHandler;
                listener.dashboard.queueTask(task);
                return;
        }
    }
}
