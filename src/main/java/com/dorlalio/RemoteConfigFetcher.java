package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

/** Fetches remote config; nothing new is fetched here, so the fetch completes with no values. */
public final class RemoteConfigFetcher {
    public Task fetch(Task previous, long minimumInterval, Map headers) {
        return Tasks.forResult(null);
    }
}
