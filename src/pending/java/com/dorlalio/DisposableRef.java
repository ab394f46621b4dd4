/*
 * An AtomicReference holding a Discardable that is itself Discardable; dispose hands this
 * reference to DisposeUtil.dispose.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef extends AtomicReference<Discardable> implements Discardable {
    private static final long serialVersionUID = -754898800686245608L;

    public DisposableRef() {
    }

    @Override // com.dorlalio.Discardable
    public final void dispose() {
        DisposeUtil.dispose(this);
    }
}
