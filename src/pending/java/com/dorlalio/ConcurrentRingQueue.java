package com.dorlalio;

public final class ConcurrentRingQueue extends RingQueueIndexBase
{
    
    @Override
    public final boolean
    offer(final Object o) {
        // Nulls are rejected because poll and peek treat a null slot as not yet written.
        if (o == null) {
            throw new NullPointerException();
        }
        final long mask = this.mask;
        long n = this.producerLimit;
        do {
            // When the producer limit is used up, it is refreshed to the capacity (mask + 1). The
            // offer fails only if that value is not positive.
            if (0L >= n) {
                n = 1L + mask;
                if (0L >= n) {
                    return false;
                }
                this.setProducerLimit(n);
            }
        } while (!this.casProducerIndex());
        UnsafeAccess.spElement(this.buffer, UnsafeAccess.calcOffset(0L, mask), o);
        return true;
    }
    
    @Override
    public final Object
    peek() {
        final long lpConsumerIndex = this.lpConsumerIndex();
        final long offset = UnsafeAccess.calcOffset(lpConsumerIndex, this.mask);
        final Object[] buffer = this.buffer;
        Object o;
        if ((o = UnsafeAccess.lvElement(buffer, offset)) != null) {
            return o;
        }
        // A null slot at consumer index 0 means empty. At any other index the loop spins until the
        // slot is filled.
        if (lpConsumerIndex == 0L) {
            return null;
        }
        do {
            o = UnsafeAccess.lvElement(buffer, offset);
        } while (o == null);
        return o;
    }
    
    @Override
    public final Object
    poll() {
        final long lpConsumerIndex = this.lpConsumerIndex();
        final long offset = UnsafeAccess.calcOffset(lpConsumerIndex, this.mask);
        final Object[] buffer = this.buffer;
        Object o;
        if ((o = UnsafeAccess.lvElement(buffer, offset)) == null) {
            if (lpConsumerIndex == 0L) {
                return null;
            }
            do {
                o = UnsafeAccess.lvElement(buffer, offset);
            } while (o == null);
        }
        // The slot is cleared before the consumer index advances, so it reads null when the ring
        // wraps around to it.
        UnsafeAccess.soElementNull(buffer, offset);
        this.setConsumerIndex(lpConsumerIndex + 1L);
        return o;
    }
    
    
    public
    ConcurrentRingQueue(final int n) {
        super(n);
    }
}
