/*
 * Resumes SuspendableTask.execute. invokeSuspend stores the result in state, sets the top bit of
 * label, then passes this continuation back into owner.execute.
 */
package com.dorlalio;

public final class SuspendingContinuation extends ContinuationBase
{
    public final SuspendableTask owner;
    public SuspendedState pendingValue;
    public SuspendableTask ownerScope;
    public int label;
    public Object state;

    public SuspendingContinuation(SuspendableTask task, Continuation continuation) {
        super(continuation);

        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
