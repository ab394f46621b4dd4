/*
 * Holds an Intent together with a TaskCompletionSource created fresh for each instance.
 */
package com.dorlalio;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTask {
public final TaskCompletionSource taskSource = new TaskCompletionSource();
public final Intent intent;

public IntentTask(Intent intent) {
    this.intent = intent;
}
}
