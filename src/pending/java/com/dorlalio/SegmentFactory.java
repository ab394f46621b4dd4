/*
 * Singleton two-argument function reference to SemaphoreConstants.createSegment. invoke turns its
 * first argument, which may be any Number, into a long id. It then builds a new SemaphoreSegment
 * from that id, the given previous segment and a third argument of 0.
 */
package com.dorlalio;

public final class SegmentFactory extends FunctionReference implements BinaryFunction
{
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int i = SemaphoreConstants.SIZE;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
