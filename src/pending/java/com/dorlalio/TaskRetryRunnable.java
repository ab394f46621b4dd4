/*
 * Retries a remote config fetch: under the FileStore lock it starts a fetch and an installations
 * task. RetryContinuation runs on the store's executor once both settle.
 */
package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskRetryRunnable implements Runnable {
    public final FileStore store;
    public final int attempt;
    public final long delay;

    public TaskRetryRunnable(FileStore source, int retry, long backoffDelayInMillis) {
        this.store = source;
        this.attempt = retry;
        this.delay = backoffDelayInMillis;
    }

    @Override
    public void run() {
        FileStore fileStore = store;
        int count = attempt;
        long delayMs = delay;
        synchronized (fileStore) {
            // The attempt is 1-based, so attempt 1 gives index 0 and fetch(3), and attempt 3 gives
            // fetch(1).
            int index = count - 1;
            Task remoteConfigFetchTask = fileStore.fetcher.fetch(3 - index); // 返回一个任务
            Task installationsTask = fileStore.taskSource.getTask();
            // whenAllComplete succeeds even if either task fails, so the continuation sees both
            // outcomes; run itself does not wait.
            Tasks.whenAllComplete(remoteConfigFetchTask, installationsTask)
                    .continueWithTask(fileStore.executor, new RetryContinuation(fileStore, remoteConfigFetchTask, installationsTask, delayMs, index));
        }
    }
}
