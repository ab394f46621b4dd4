/*
 * Broadcast receiver that fires a pending RetryTask at most once. On a broadcast, if a task is set
 * and ready, it schedules the task with no delay on its owner's pool.
 */
package com.dorlalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class RetryReceiver extends BroadcastReceiver {
    public RetryTask receiverTask;

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        if (receiverTask == null) {
            return;
        }
        if (!receiverTask.isReady()) {
            // A task that is not ready keeps the receiver registered, so the next broadcast checks
            // again.
            return;
        }
        // Run the pending task right away and stop listening
        receiverTask.owner.pool.schedule(receiverTask, 0, TimeUnit.SECONDS);
        context.unregisterReceiver(this);
        receiverTask = null;
    }
}
