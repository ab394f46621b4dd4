package com.dorlalio;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The producer and consumer indexes of a ring queue with many producers and one consumer.
 * Producers claim a slot by moving the producer index on; the consumer alone moves its index.
 */
public abstract class RingQueueIndexBase extends RingQueueBase {
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    /** The capacity asked for (the ring may be larger: mask + 1 slots). */
    public int capacity;

    public RingQueueIndexBase(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    public final long lvProducerIndex() {
        return producerIndex.get();
    }

    /** Claims the slot of the given producer index; false when another producer took it first. */
    public final boolean casProducerIndex(long expected) {
        return producerIndex.compareAndSet(expected, expected + 1);
    }

    public final long lvConsumerIndex() {
        return consumerIndex.get();
    }

    public final long lpConsumerIndex() {
        return consumerIndex.get();
    }

    public final long consumerIndex() {
        return consumerIndex.get();
    }

    public final void setConsumerIndex(long index) {
        consumerIndex.set(index);
    }
}
