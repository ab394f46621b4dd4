package com.dorlalio;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Whether crash data may be collected, and the tasks that complete when it may. */
public final class DataCollectionGate {
    public final Object lock = new Object();
    public final TaskCompletionSource readySource = new TaskCompletionSource();
    public TaskCompletionSource enabledSource = new TaskCompletionSource();
    public final TaskCompletionSource approvalSource = new TaskCompletionSource();
    public final AppIdentity app;

    public DataCollectionGate(AppIdentity app) {
        this.app = app;
    }
}
