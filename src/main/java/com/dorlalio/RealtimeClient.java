/*
 * Keeps only the context, the config namespace and the listener set it is built with. The set is
 * the caller's own LinkedHashSet rather than a copy, so listeners added there later are seen here.
 */
package com.dorlalio;

import android.content.Context;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

/** The remote-config real-time client: listens for config updates (none arrive here). */
public final class RealtimeClient {
    public final Context context;
    public final String namespace;
    /**
     * A LinkedHashSet keeps the listeners in the order they were added.
     */
    public final LinkedHashSet listeners;

    public RealtimeClient(AppHandle app, InstallationsClient installations, FetchHandler fetchHandler, CacheClient cacheClient,
            Context context, String namespace, LinkedHashSet listeners, MetadataClient metadataClient,
            ScheduledExecutorService executorService) {
        this.context = context;
        this.namespace = namespace;
        this.listeners = listeners;
    }
}
