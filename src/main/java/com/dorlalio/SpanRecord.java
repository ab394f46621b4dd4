/*
 * Bundles an ended span's start data with its name, attributes, status and end time for export.
 * Events and links are always empty lists, and the event count is always zero.
 */
package com.dorlalio;

import java.util.Collections;
import java.util.List;

/**
 * An ended span as it is exported: name, attributes, status, end time and the start data.
 */
public final class SpanRecord {
    public final SpanInfo span;
    public final String name;
    public final PairCollection attributes;
    public final int totalAttributeCount;
    public final List events = Collections.emptyList();
    public final int totalEventCount = 0;
    public final List links = Collections.emptyList();
    public final SpanStatus status;
    public final long endTime;

    public SpanRecord(SpanInfo span, String name, PairCollection attributes, SpanStatus status, long endTime) {
        this.span = span;
        this.name = name;
        this.attributes = attributes;
        // The total is read once from the collection's size at construction, so later changes to
        // the collection do not update it.
        this.totalAttributeCount = attributes.size();
        this.status = status;
        this.endTime = endTime;
    }
}
