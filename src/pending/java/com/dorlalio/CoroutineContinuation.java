/*
 * Holds the resume state for ProgressRepository.loadScore. When resumed, it stores the incoming
 * result, sets bit 31 of label while keeping the lower bits, and calls loadScore again with
 * itself.
 */
package com.dorlalio;

public final class CoroutineContinuation extends ContinuationBase {
    public /* synthetic */ Object result;
    public int label;
    public ProgressRepository delegate;
    public final /* synthetic */ ProgressRepository owner;

    public CoroutineContinuation(ProgressRepository progressRepository, PendingValue completion) {
        super(completion);
        this.owner = progressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.loadScore(this);
    }
}
