package com.dorlalio;

import android.content.Context;

/** The event uploader: it loads (sends) the events of a transport context. */
public final class AdLoader2 {
    public final Context context;
    public final TaskExecutor executor;
    public final TaskExecutor taskQueue;
    public final ResourceHandle resourceHandle;
    public final Clock clock = new Clock();
    public final UploadCallback callback = new UploadCallback();

    public AdLoader2(Context context, TaskExecutor store, ResourceHandle resourceHandle) {
        this.context = context;
        this.executor = store;
        this.taskQueue = store;
        this.resourceHandle = resourceHandle;
    }

    /** Sends the context's events; no backend takes them here. */
    public void loadAd(TransportContext context, int attempt) {
    }

    /** The clock uploads are scheduled by. */
    public static final class Clock {
        public long currentTime() {
            return System.currentTimeMillis();
        }
    }

    /** Hears an upload that failed. */
    public static final class UploadCallback {
        public void onFailed(TransportContext context, int attempt, boolean force) {
        }
    }
}
