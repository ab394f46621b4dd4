/*
 * Bounded queue of non-null objects built on an inherited ring buffer and mask. A producer first
 * wins its index by compare-and-swap and only then writes the slot, so peek and poll can meet a
 * claimed slot that is still null and must spin until the write lands.
 */
package com.dorlalio;

public final class ConcurrentRingQueue extends RingQueueIndexBase
{
    
    @Override
    public final boolean
    offer(final Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        final long mask = this.mask;
        long n;
        do {
            // Full while the producer is a whole ring (mask + 1 slots) ahead of the consumer.
            n = this.lvProducerIndex();
            // Example: with mask 7 (eight slots), a producer index of 10 and a consumer index of 2
            // differ by 8, so offer returns false.
            if (n - this.lvConsumerIndex() > mask) {
                return false;
            }
        } while (!this.casProducerIndex(n));
        // calcOffset maps the ever-growing index onto the ring through mask.
        UnsafeAccess.spElement(this.buffer, UnsafeAccess.calcOffset(n, mask), o);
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
        // A null slot where the producer index stands means empty. Otherwise a producer has claimed
        // the slot, and the loop spins until it is filled.
        if (lpConsumerIndex == this.lvProducerIndex()) {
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
            if (lpConsumerIndex == this.lvProducerIndex()) {
                return null;
            }
            do {
                o = UnsafeAccess.lvElement(buffer, offset);
            } while (o == null);
        }
        // The slot is nulled before the index moves, so a producer admitted by the new index finds
        // it empty.
        UnsafeAccess.soElementNull(buffer, offset);
        // The index is advanced with a plain set rather than a compare-and-swap, so only one
        // thread may poll at a time.
        this.setConsumerIndex(lpConsumerIndex + 1L);
        return o;
    }
    
    
    public
    ConcurrentRingQueue(final int n) {
        super(n);
    }
}
