package com.dorlalio;

import java.io.File;

/**
 * One key of a disk cache: its committed files, the files an edit writes, whether it was ever
 * committed, and the edit in progress (owner).
 */
public final class DiskCacheEntry {
    public final String key;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public Object owner;

    public DiskCacheEntry(File directory, String key, int valueCount) {
        this.key = key;
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            cleanFiles[i] = new File(directory, key + "." + i);
            dirtyFiles[i] = new File(directory, key + "." + i + ".tmp");
        }
    }
}
