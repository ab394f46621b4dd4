/*
 * Holds three store limits as fixed values; DEFAULT gives 10485760 storage bytes, 200 events and
 * 81920 inline bytes, in constructor order.
 */
package com.dorlalio;

/** Limits of the event store. */
public final class EventLimits {
    public static final EventLimits DEFAULT = new EventLimits(10485760L, 200, 81920);

    public final long maxStorageBytes;
    public final int maxEvents;
    public final int maxInlineBytes;

    public EventLimits(long maxStorageBytes, int maxEvents, int maxInlineBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxEvents = maxEvents;
        this.maxInlineBytes = maxInlineBytes;
    }
}
