/*
 * Base service that runs queued intents one after another on a single background thread and stops
 * itself once every started command has finished. onStartCommand counts each start under the lock,
 * takes the next intent from the shared EventTracker queue and submits work for it to the
 * executor. finishTask releases the wake lock tied to the start intent and decrements the count.
 * When the count reaches zero, it calls stopSelfResult with the latest start id. Subclasses supply
 * the per-intent work in handleIntent.
 */
package com.dorlalio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.facebook.login.OooO0O0;
import com.facebook.login.OooOOOO;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class IntentHandlerService extends Service {

    public final ExecutorService executor;

    public final Object lock;

    public int runningTasks;

    public ServiceBinder binder;

    public int lastStartId;

    public IntentHandlerService() {
        NamedThreadFactory factory = new NamedThreadFactory("Firebase-Messaging-Intent-Handle");
        // One core thread, one maximum thread and an unbounded queue mean intents run strictly in
        // submission order; allowing core timeout lets the idle thread exit after 60 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Wrapping hides the ThreadPoolExecutor, so callers cannot cast it to change pool size or
        // timeouts.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.lock = new Object();
        this.runningTasks = 0;
    }

    public abstract void handleIntent(Intent intent);

    /**
     * Must be called exactly once per onStartCommand, or runningTasks drifts and the service
     * either stops early or never stops.
     */
    public final void finishTask(Intent intent) {
        if (intent != null) {
            WakeLockHelper.release(intent);
        }
        // The decrement and stop check share the lock with onStartCommand, so a new start cannot
        // slip in between them. stopSelfResult only stops the service if lastStartId is still the
        // newest start id.
        synchronized (this.lock) {
            int i = this.runningTasks - 1;
            this.runningTasks = i;
            if (i == 0) {
                stopSelfResult(this.lastStartId);
            }
        }
    }

    public final synchronized IBinder onBind(Intent intent) {
        // Synchronized lazy creation, so concurrent binds all receive the same binder.
        if (this.binder == null) {
            this.binder = new ServiceBinder(new FutureHolder(this, 23));
        }
        return this.binder;
    }

    public final void onDestroy() {
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent startCommandIntent, int i, int lastStartId) {
        synchronized (this.lock) {
            // The id is recorded before counting, so finishTask always stops with the newest id
            // seen.
            this.lastStartId = lastStartId;
            this.runningTasks++;
        }
        EventTracker tracker = EventTracker.getDefaultInstance();
        // An empty queue means nothing to do: the start is finished at once and 2
        // (START_NOT_STICKY) tells Android not to restart the service.
        Intent intent = (Intent) ((ArrayDeque) tracker.mapper).poll();
        if (intent == null) {
            finishTask(startCommandIntent);
            return 2;
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.executor.execute(new OooO0O0(this, intent, taskCompletionSource, 13));
        Task task = taskCompletionSource.getTask();
        // If the work already completed, the start is finished here. Otherwise a completion
        // listener holding this service and the start intent is registered, and 3
        // (START_REDELIVER_INTENT) asks Android to redeliver the intent if the process dies first.
        if (task.isComplete()) {
            finishTask(startCommandIntent);
            return 2;
        }
        task.addOnCompleteListener(new MainThreadExecutor(0), new OooOOOO(11, this, startCommandIntent));
        return 3;
    }
}
