// Stand-in for com.google.android.gms.tasks.OnSuccessListener (play-services-tasks, an AAR).
package com.google.android.gms.tasks;

/** Hears a Task succeed. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
