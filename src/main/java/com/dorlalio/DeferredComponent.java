package com.dorlalio;

import java.util.concurrent.atomic.AtomicReference;

/** A component that may be supplied later; current holds it once it is. */
public final class DeferredComponent {
    public final AtomicReference current = new AtomicReference();
    public final SafeLazy deferred;

    public DeferredComponent(SafeLazy deferred) {
        this.deferred = deferred;
    }
}
