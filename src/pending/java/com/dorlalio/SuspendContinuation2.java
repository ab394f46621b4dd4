/*
 * Holds the state of a suspended SuspendHelper.awaitResult call; on resume it stores the result,
 * sets the top bit of label, and calls awaitResult again with itself.
 */
package com.dorlalio;

public final class SuspendContinuation2 extends ContinuationBase {
    public KeyResult element;
    public Object result;
    public ElementOwner owner;
    public int label;

    public SuspendContinuation2(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override // com.dorlalio.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.awaitResult(null, this);
    }
}
