package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Activates a fetched config: puts it into the active cache on the executor. */
public final class ConfigHandler {
    public final ConfigCache cacheClient = new ConfigCache();
    public final Executor executor = Executors.newSingleThreadExecutor();

    /** The active config cache. */
    public static final class ConfigCache {
        public Task put(CachedSettings settings) {
            return Tasks.forResult(settings);
        }
    }
}
