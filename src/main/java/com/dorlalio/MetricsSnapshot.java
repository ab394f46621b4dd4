/*
 * Mutable, unsynchronized holder of a sum, a count, and a start and end time.
 */
package com.dorlalio;

public final class MetricsSnapshot {
    public double sum;
    public int count;
    public long endTime;
    public long startTime;
}
