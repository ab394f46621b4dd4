/*
 * Continuation that stores the resumed value, sets the sign bit of label while keeping its other
 * bits, and re-enters owner.execute with 0 and itself.
 */
package com.dorlalio;

public final class ResumableContinuation extends ContinuationBase {
    public final ContinuationOwner owner;
    public Object result;
    public int label;

    public ResumableContinuation(ContinuationOwner continuationOwner, Continuation2 completion) {
        super(completion);
        this.owner = continuationOwner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, this);
    }
}
