package com.dorlalio;

/** Clears the dropped-event counts of a store after the metrics were uploaded. */
public final class MetricsResetTask {
    public final EventDatabase store;

    public MetricsResetTask(EventDatabase store) {
        this.store = store;
    }
}
