/*
 * Resumption state for a CoroutineBody: invokeSuspend stores the resumed value in result, sets
 * label's sign bit, then re-enters CoroutineBody.resume with this object.
 */
package com.dorlalio;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public final CoroutineBody outer;
    public CoroutineBody nextContinuation;
    public Object result;

    public SuspendContinuation(CoroutineBody outer, PendingValue completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        result = raw;
        this.label |= Integer.MIN_VALUE;
        return CoroutineBody.resume(this.outer, this);
    }
}
