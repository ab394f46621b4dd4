package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The stored config: nothing is cached here, so it loads as empty settings. */
public final class ConfigStore {
    public CachedSettings getCached() {
        return null;
    }

    public Task load() {
        return Tasks.forResult(null);
    }
}
