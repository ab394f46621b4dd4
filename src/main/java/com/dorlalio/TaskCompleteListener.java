/*
 * Reacts to a finished Play services task according to kind. Only kind 28 does anything: it writes
 * the task's result, as a string, under registrationIdGCM in the encrypted preferences.
 */
package com.dorlalio;

import android.content.SharedPreferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion listeners by kind; 28 stores the push token the messaging task produced. */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;

    public TaskCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // Failed tasks and null results are skipped, leaving any previously stored value
        // untouched.
        if (kind == 28 && task.isSuccessful() && task.getResult() != null) {
            SharedPreferences.Editor editor = utils.PreferenceManager.encryptedPrefs.edit();
            editor.putString("registrationIdGCM", String.valueOf(task.getResult()));
            // apply queues the write to disk instead of blocking the callback thread.
            editor.apply();
        }
    }
}
