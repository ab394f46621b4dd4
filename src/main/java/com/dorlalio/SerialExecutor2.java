/*
 * Serializes submitted runnables by chaining each onto the previous Task on the given
 * ExecutorService, so they run one after another in submission order. execute() is separate from
 * this and skips the chain.
 */
package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    /**
     * Begins as an already completed task, so the first enqueued runnable starts without waiting.
     */
    public Task lastTask = Tasks.forResult(null);

    public SerialExecutor2(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final Task enqueue(Runnable runnable) {
        Task continueWithTask;
        // Reading and replacing lastTask under one lock keeps two callers from chaining onto the
        // same predecessor and running side by side.
        synchronized (this.lock) {
            continueWithTask = this.lastTask.continueWithTask(this.executor, new RunnableContinuation(runnable));
            this.lastTask = continueWithTask;
        }
        return continueWithTask;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Runs immediately on the executor, with no ordering against enqueued work.
        this.executor.execute(runnable);
    }
}
