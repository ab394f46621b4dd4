/*
 * Holds the suspended state of a CounterBase.collect call. On resume it stores the result, sets
 * the top bit of label and calls collect again with this frame.
 */
package com.dorlalio;

public final class ResumeContinuation extends ContinuationBase {

    public final CounterBase owner;
    public Job2 continuation;
    public CounterBase ownerRef2;
    public DelayedTaskPolicy stateHolder;
    public ValueCollector collector;
    public Object result;
    public int label;

    public ResumeContinuation(CounterBase obj, Continuation2 continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // collect gets this same frame back, so its saved fields carry over into the resumed call.
        CounterBase.collect(this.owner, null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
