/*
 * Function reference, shared as INSTANCE, standing for SemaphoreConstants.createSegment; invoke
 * takes a numeric id and the previous segment and returns a new SemaphoreSegment linked to it.
 */
package com.dorlalio;

public final class SemaphoreSegmentCreator extends FunctionReference implements BinaryFunction {
    public static final SemaphoreSegmentCreator INSTANCE;

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // Arity 2 matches invoke's two arguments; the signature names a long and a segment,
        // returning a segment.
        SemaphoreSegmentCreator semaphoreSegmentCreator = new SemaphoreSegmentCreator(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
        INSTANCE = semaphoreSegmentCreator;
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        // Any Number is accepted and narrowed with longValue.
        long longValue = ((Number) id).longValue();
        SemaphoreSegment segment = (SemaphoreSegment) prev;
        int segmentSize = SemaphoreConstants.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, segment, 0);
    }
}
