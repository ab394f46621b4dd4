package com.dorlalio;

import java.io.File;
import java.io.IOException;

/**
 * A cache of files in a directory, valueCount files per key. An edit writes the dirty files; when
 * it completes they replace the clean ones, or are deleted if the edit failed.
 */
public final class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** Ends an edit (a VideoSdkTelemetry of the editor role). */
    public static void complete(DiskCache cache, VideoSdkTelemetry editor, boolean success) throws IOException {
        synchronized (cache) {
            DiskCacheEntry entry = (DiskCacheEntry) editor.tracer;
            if (entry.owner != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                        throw new IOException("Cannot commit " + dirty);
                    }
                } else {
                    dirty.delete();
                }
            }
            entry.owner = null;
            entry.readable |= success;
        }
    }
}
