/*
 * Both fetches return already-completed tasks with a null result, so continuations run at once
 * without a request.
 */
package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Fetches the two remote-config sources. */
public final class InstallationsApi {
    public Task fetchPrimary() {
        return Tasks.forResult(null);
    }

    public Task fetchSecondary() {
        return Tasks.forResult(null);
    }
}
