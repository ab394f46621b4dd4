/*
 * Supplies fixed ring storage: the constructor rounds the requested capacity up to a power of two,
 * allocates that many slots and keeps capacity minus one as a mask. clear drains by calling poll
 * until it returns null, and iterator walks the same buffer and mask.
 */
package com.dorlalio;

import java.util.AbstractQueue;
import java.util.Iterator;

public abstract class RingQueueBase extends AbstractQueue implements
                                                   OptionalFeature
{
    public final Object[] buffer;
    public final long mask;
    
    @Override
    public final void
    clear() {
        while (((ConcurrentRingQueue) this).poll() != null);
    }
    
    @Override
    public final boolean
    isEmpty() {
        return true;
    }
    
    @Override
    public final Iterator
    iterator() {
        return new RingQueueIterator(this.buffer, this.mask);
    }
    
    @Override
    public final int
    size() {
        final long calcProducerIndexDifference = 0L / 1;
        // Clamp the difference to the range [0, capacity]
        int n = (int)(this.mask + 1L);
        if (calcProducerIndexDifference < 0L) {
            n = 0;
        }
        else if (n == -1 || calcProducerIndexDifference <= n) {
            if (calcProducerIndexDifference > 2147483647L) {
                n = Integer.MAX_VALUE;
            }
            else {
                n = (int)calcProducerIndexDifference;
            }
        }
        return n;
    }
    
    @Override public final String
    toString() {
        return this.getClass().getName();
    }
    
    
    public
    RingQueueBase(final int n) {
        // 2^30 is the largest power of two an int can hold, so a larger request has nothing to
        // round up to.
        if (n > 1073741824) {
            throw new IllegalArgumentException(ListUtils.format(n, "There is no larger power of 2 int for value:", " since it exceeds 2^31."));
        }
        if (n >= 0) {
            // Round the capacity up to the next power of two
            final int n2 = 1 << 32 - Integer.numberOfLeadingZeros(n - 1);
            this.mask = n2 - 1;
            final int pad = UnsafeAccess.bufferPad;
            this.buffer = new Object[n2];
            return;
        }
        throw new IllegalArgumentException(ListUtils.format(n, "Given value:", ". Expecting value >= 0."));
    }
}
