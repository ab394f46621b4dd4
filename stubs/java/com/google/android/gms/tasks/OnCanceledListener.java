// Stand-in for com.google.android.gms.tasks.OnCanceledListener (play-services-tasks, an AAR).
package com.google.android.gms.tasks;

/** Hears a Task be canceled. */
public interface OnCanceledListener {
    void onCanceled();
}
