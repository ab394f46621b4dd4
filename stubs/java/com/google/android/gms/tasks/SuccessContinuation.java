// Stand-in for com.google.android.gms.tasks.SuccessContinuation (play-services-tasks, an AAR).
package com.google.android.gms.tasks;

/** Maps a successful result to a new Task. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
