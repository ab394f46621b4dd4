package com.dorlalio;

import com.google.android.gms.tasks.Task;

/** Resumes a suspended call with a task's result: a value, a failure, or a cancel. */
public class TaskContinuation implements com.google.android.gms.tasks.Continuation {
    public final Object owner;
    public final int kind;
    public volatile Object result;
    public volatile boolean cancelled;

    public TaskContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void resumeWith(Object value) {
        this.result = value;
    }

    public void cancel(Throwable cause) {
        this.cancelled = true;
    }

    @Override
    public Object then(Task task) throws Exception {
        return task.getResult();
    }
}
