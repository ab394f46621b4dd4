package com.dorlalio;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Release and set-once of a releasable kept in an AtomicReference.
 */
public final class ReleasableHelper {
    public static boolean dispose(AtomicReference reference) {
        return DisposableState.dispose(reference);
    }

    public static boolean setOnce(AtomicReference reference, Releasable releasable) {
        return DisposableState.setOnce(reference, releasable);
    }
}
