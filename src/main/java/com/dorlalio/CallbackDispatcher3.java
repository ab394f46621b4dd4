/*
 * Continuation that returns a task already completed with null, whatever task it receives.
 */
package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A continuation of the two remote-config fetches. */
public final class CallbackDispatcher3 implements com.google.android.gms.tasks.Continuation {
    public final Object owner;
    public final Task first;
    public final Task second;
    public final int kind;

    public CallbackDispatcher3(Object owner, Task first, Task second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        // The incoming task's result is never read, so a failed task still produces a null success
        // here.
        return Tasks.forResult(null);
    }
}
