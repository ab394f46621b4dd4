/*
 * A list segment holding SEGMENT_SIZE atomic cells. setCell ignores the given context, marks the
 * cell with CLOSED and then calls removeSelf.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray segments;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.segments = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override // com.dorlalio.Segment
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override // com.dorlalio.Segment
    public final void setCell(int i, CoroutineContext coroutineContext) {
        // The cell is marked before removeSelf runs, so it already reads CLOSED during removal.
        this.segments.set(i, SemaphoreConstants.CLOSED);
        removeSelf();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
