/*
 * Runs a blocking push-token fetch and hands the outcome to a TaskCompletionSource, so whoever
 * waits on that source's task gets either the token or the failure.
 */
package com.dorlalio;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.messaging.FirebaseMessaging;

/** Fetches the push token on the messaging executor into source. */
public final class TokenFetchTask implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public TokenFetchTask(int kind, FirebaseMessaging messaging, TaskCompletionSource source) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            // Catching here completes the task with the failure; if the exception escaped run, the
            // source's task would never finish.
            source.setException(e);
        }
    }
}
