/*
 * Keeps a sorted set of report keys next to the file store the reports live in.
 */
package com.dorlalio;

import java.io.File;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;

/** The index of stored reports by key, and its file store. */
public final class SortedKeyIndex {
    public final FileStore fileStore;
    private final TreeSet<String> keys = new TreeSet<>();

    public SortedKeyIndex(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /**
     * Returns the live set, not a copy, so callers' changes alter the index.
     */
    public NavigableSet keys() {
        return keys;
    }

    /**
     * The result of each delete is ignored, and every element must be a File or the cast throws.
     */
    public static void deleteFiles(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
