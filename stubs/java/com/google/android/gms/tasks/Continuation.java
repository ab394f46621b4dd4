// Stand-in for com.google.android.gms.tasks.Continuation (play-services-tasks, an AAR).
package com.google.android.gms.tasks;

/** Maps a completed Task to a result. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
