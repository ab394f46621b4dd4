package com.dorlalio;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one releasable at a time; releasing the slot releases what it holds.
 */
public final class ReleasableSlot extends AtomicReference implements Releasable {
    @Override
    public void dispose() {
        ReleasableHelper.dispose(this);
    }
}
