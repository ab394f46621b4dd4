/*
 * Keeps a one-shot action in an AtomicReference. dispose swaps it for null and runs what it took,
 * so repeated or concurrent disposes run it at most once. An empty slot reads as disposed.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs its action once, on the first dispose.
 */
public final class ActionDisposable extends AtomicReference<Runnable> implements Disposable {
    public ActionDisposable(Runnable action) {
        super(action);
    }

    @Override
    public void dispose() {
        // The atomic swap means only one caller ever receives the non-null action.
        Runnable action = getAndSet(null);
        if (action != null) {
            action.run();
        }
    }

    public boolean isDisposed() {
        // A null action given to the constructor reads as disposed from the start.
        return get() == null;
    }
}
