// Stand-in for com.google.android.gms.tasks.CancellationTokenSource (play-services-tasks, an AAR).
package com.google.android.gms.tasks;

/** Source of a cancellation request; the project only calls cancel(). */
public class CancellationTokenSource {
    private volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }
}
