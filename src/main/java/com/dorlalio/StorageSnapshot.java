package com.dorlalio;

import java.util.List;

/** The event store's metrics: last upload, dropped events by source, storage and app name. */
public final class StorageSnapshot {
    public final LastUploadState lastUpload;
    public final List dropped;
    public final ConsumerHolder storage;
    public final String appName;

    public StorageSnapshot(LastUploadState lastUpload, List dropped, ConsumerHolder storage, String appName) {
        this.lastUpload = lastUpload;
        this.dropped = dropped;
        this.storage = storage;
        this.appName = appName;
    }
}
