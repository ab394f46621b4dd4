/*
 * Runs as a task that asks the registry for a TraceMetric matching its Timer and appends it to the
 * registry's metrics collection when one is found. Both switch branches do the same work, so kind
 * never changes the outcome.
 */
package com.dorlalio;

import com.google.firebase.perf.util.Timer;

public final class TraceAddTask implements Runnable {
    public final int kind;
    public final TraceRegistry registry;
    public final Timer timer;

    /**
     * The kind value only picks a switch branch; any int, including ones other than 0, leads to
     * the same lookup and add.
     */
    public TraceAddTask(TraceRegistry traceRegistry, Timer timer, int i) {
        this.kind = i;
        this.registry = traceRegistry;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TraceRegistry registry = this.registry;
                TraceMetric metric = registry.findMetric(this.timer);
                // A null lookup result is dropped, so this task never adds null to metrics.
                if (metric != null) {
                    registry.metrics.add(metric);
                    return;
                }
                return;
            default:
                TraceRegistry registry2 = this.registry;
                TraceMetric metric2 = registry2.findMetric(this.timer);
                if (metric2 != null) {
                    registry2.metrics.add(metric2);
                    return;
                }
                return;
        }
    }
}
