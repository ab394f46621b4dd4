package com.dorlalio;

/** A deferred component handed to the core, tagged by kind. */
public final class EventHint {
    public final SafeLazy deferred;
    public final int kind;

    public EventHint(SafeLazy deferred, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }
}
