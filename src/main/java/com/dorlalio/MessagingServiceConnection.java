/*
 * Queues intents for a service in this app's own package and delivers them over its bound binder.
 * sendRequest wraps each intent in an IntentTask, schedules a runnable for it 20 seconds later,
 * queues it and calls drainQueue. drainQueue sends directly while the stored binder is alive;
 * otherwise it starts one bind and leaves the queue for onServiceConnected, which stores the
 * binder and drains again. If binding fails or the binder has the wrong type, every queued task
 * completes with a null result.
 */
package com.dorlalio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MessagingServiceConnection implements ServiceConnection {

    public final Context appContext;
    public final Intent bindIntent;
    public final ScheduledExecutorService executor;
    /**
     * FIFO of IntentTask objects waiting for a live binder; add appends and poll takes the oldest,
     * so requests go out in arrival order.
     */
    public final ArrayDeque pendingRequests;

    public ServiceBinder service;

    /**
     * True from the start of a bind attempt until onServiceConnected runs or the attempt fails;
     * while it is true, drainQueue starts no second bind.
     */
    public boolean bound;

    public MessagingServiceConnection(Context context) {
        this.executor =
                new ScheduledThreadPoolExecutor(
                        /* corePoolSize= */ 0,
                        new NamedThreadFactory("Firebase-FirebaseInstanceIdServiceConnection"));
        this.pendingRequests = new ArrayDeque();
        this.bound = false;
        this.appContext = context.getApplicationContext();
        // setPackage limits the match to this app's package, so the bind can only reach a service
        // in the same app.
        this.bindIntent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(appContext.getPackageName());
    }

    /**
     * Queues the intent for the messaging service and returns the task tracking it.
     */
    public synchronized Task sendRequest(Intent intent) {
        IntentTask request = new IntentTask(intent);
        ScheduledExecutorService backGroundExecutor = this.executor;

        ScheduledFuture<?> scheduledFuture = backGroundExecutor.schedule(
                new TypedRunnable(request, 0), 20L, TimeUnit.SECONDS);

        // The listener holds the scheduled future and runs on the same executor once the task
        // completes, whichever path completes it.
        request.taskSource.getTask()
                .addOnCompleteListener(backGroundExecutor,
                        new DelegatingListener(scheduledFuture, 6));

        this.pendingRequests.add(request);

        drainQueue();
        return request.taskSource.getTask();
    }

    public synchronized void drainQueue() {
        while (true) {
            if (this.pendingRequests.isEmpty()) {
                return;
            }
            // Deliver directly while the bound service's binder is alive
            if (this.service != null && this.service.isBinderAlive()) {
                IntentTask request = (IntentTask) this.pendingRequests.poll();
                this.service.send(request);
                continue;
            }
            if (!this.bound) {
                this.bound = true;
                try {
                    // A true return means binding is under way, so the queue is left for
                    // onServiceConnected to drain.
                    if (ConnectionTracker.getInstance().bindService(this.appContext, this.bindIntent, this, 65)) {
                        return;
                    }
                } catch (SecurityException e) {

                }
                // Binding returned false or threw SecurityException: clear the flag so a later
                // request retries, and complete every queued task with null rather than leave it
                // pending.
                this.bound = false;
                while (!this.pendingRequests.isEmpty()) {
                    ((IntentTask) this.pendingRequests.poll()).taskSource.trySetResult(null);
                }
                return;
            }
            // A bind is already in progress and there is no live binder, so wait for
            // onServiceConnected.
            return;
        }
    }

    @Override // android.content.ServiceConnection
    public synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Objects.toString(componentName);
        }
        // The pending bind has finished, so the flag is cleared before either branch below.
        this.bound = false;

        // the binder must be the messaging service's own binder
        if (!(iBinder instanceof ServiceBinder)) {
            Objects.toString(iBinder);

            // otherwise complete all queued requests without a result
            while (!this.pendingRequests.isEmpty()) {
                ((IntentTask) this.pendingRequests.poll()).taskSource.trySetResult(null);
            }
            return;
        }
        this.service = (ServiceBinder) iBinder;
        drainQueue();
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Objects.toString(componentName);
        }
        // The stored binder is not cleared here; drainQueue uses it only while isBinderAlive
        // returns true, and otherwise starts a new bind if none is in progress.
        drainQueue();
    }
}
