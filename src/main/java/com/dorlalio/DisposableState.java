package com.dorlalio;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps a subscription in an AtomicReference: DISPOSED marks it released.
 */
public enum DisposableState implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    /** Disposes what the reference holds and marks it DISPOSED. */
    public static boolean dispose(AtomicReference reference) {
        Object current = reference.get();
        if (current != DISPOSED) {
            current = reference.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Stores the subscription if none is set yet; otherwise it is disposed (and reported if the
     * reference was not disposed). */
    public static boolean setOnce(AtomicReference reference, Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!reference.compareAndSet(null, disposable)) {
            disposable.dispose();
            if (reference.get() != DISPOSED) {
                ConverterTable.reportError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }
}
