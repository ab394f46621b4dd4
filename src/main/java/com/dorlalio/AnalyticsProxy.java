package com.dorlalio;

/** Forwards crash-reporting events to the analytics component once it is available. */
public final class AnalyticsProxy {
    public final SafeLazy deferred;

    public AnalyticsProxy(SafeLazy deferred) {
        this.deferred = deferred;
    }
}
