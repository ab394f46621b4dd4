/*
 * Holds the resumable state of one suspended collect on a CollectableFlow. On resume,
 * invokeSuspend stores the result, sets the top bit of label, and calls the flow's collect again
 * with itself as the continuation.
 */
package com.dorlalio;

public final class CollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CollectableFlow flow;
    public CollectableFlow sourceFlow;
    public ValueCollector collector;
    public StateHolder state;

    public CollectContinuation(CollectableFlow collectableFlow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = collectableFlow;
    }

    @Override // com.dorlalio.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
