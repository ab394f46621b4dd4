package com.dorlalio;

/** The dashboard's end-of-countdown step: the status text is cleared when the countdown ends. */
public final class UiAction implements Runnable {
    public final DashboardTask2 task;
    public final int kind;

    public UiAction(DashboardTask2 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.dashboard.views.statusText.setText("");
    }
}
