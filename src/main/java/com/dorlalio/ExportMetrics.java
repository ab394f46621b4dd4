package com.dorlalio;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.LongAdder;

/**
 * Counts the spans a batch processor handled, per set of attributes (whether they were dropped).
 */
public final class ExportMetrics {
    public final ConcurrentHashMap<PairCollection, LongAdder> counts = new ConcurrentHashMap<>();

    public void recordSuccess(int count, PairCollection attributes) {
        counts.computeIfAbsent(attributes, key -> new LongAdder()).add(count);
    }
}
