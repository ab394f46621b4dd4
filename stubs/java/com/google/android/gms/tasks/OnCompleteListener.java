// Stand-in for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks, an AAR).
package com.google.android.gms.tasks;

/** Hears a Task complete. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
