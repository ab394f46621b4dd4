package com.dorlalio;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Thread checks and helpers of the image loader's connectivity and lifecycle code: its hex digit
 * table and snapshots of listener sets that may change while they are walked.
 */
public final class ThreadUtils2 {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /** A copy of the collection, without its null entries. */
    public static ArrayList getSnapshot(Collection collection) {
        ArrayList snapshot = new ArrayList(collection.size());
        for (Object item : collection) {
            if (item != null) {
                snapshot.add(item);
            }
        }
        return snapshot;
    }
}
