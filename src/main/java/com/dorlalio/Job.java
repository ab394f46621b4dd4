package com.dorlalio;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import org.json.JSONObject;

/**
 * A download task wrapped for the priority executor (run order is by priority, then sequence): it
 * runs the task and hands the result to the task's listener on the main thread, a JSON reply to
 * its JsonResponseListener and a finished download through WorkTask, then leaves the queue.
 */
public final class Job implements Runnable {
    public final DownloadTask task;
    public final int priority;
    public final int sequence;

    public Job(DownloadTask task) {
        this.task = task;
        this.priority = task.priority;
        this.sequence = task.sequenceNumber;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        if (task.responseType == 2) {
            JsonResponseListener listener = (JsonResponseListener) task.listener;
            try {
                JSONObject reply = task.fetchJson();
                main.post(() -> listener.onJsonResult(reply));
            } catch (Exception e) {
                main.post(() -> listener.handleError(new HttpException(e)));
            }
            main.post(task::complete);
        } else {
            try {
                task.download();
                main.post(new WorkTask(task));
            } catch (Exception e) {
                e.printStackTrace();
                main.post(new WorkTask(task, null));
            }
        }
        ((Set) ActionHandler.getInstance().primary).remove(task);
    }
}
