/*
 * Resumption state for a suspending call to DescriptorFactory.delay.
 */
package com.dorlalio;

public final class DelayedContinuation extends ContinuationBase {
    public BinaryFunction continuation;
    public Object result;
    public int label;
    public KeyResult scope;

    public DelayedContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets label's sign bit, keeping its low bits, before
        // re-entering delay with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DescriptorFactory.delay(0L, null, this);
    }
}
