/*
 * Bundles the crash-reporting core's context, its data-collection settings built from that
 * context, a timestamp taken when the object is built, and a worker holder whose executor is set
 * up in the constructor.
 */
package com.dorlalio;

import android.content.Context;
import java.util.concurrent.Executors;

/** The crash-reporting core: its data-collection settings, start time and worker queue. */
public class CleanupTaskWrapper {
    public final Context context;
    public final CrashlyticsPrefs collectionPrefs;
    public final long startTime = System.currentTimeMillis();
    public final FileHolder workers = new FileHolder();
    public CacheCleaner cleaner;

    public CleanupTaskWrapper(Context context) {
        this.context = context;
        this.collectionPrefs = new CrashlyticsPrefs(context);
        // The executor is backed by a pool with one thread, so work queued on it never runs in
        // parallel.
        this.workers.executor = new SerialExecutor2(Executors.newSingleThreadExecutor());
    }
}
