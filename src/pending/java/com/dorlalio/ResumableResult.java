/*
 * Continuation that keeps the value it is resumed with in result, clears its continuation link,
 * and reports an empty coroutine context.
 */
package com.dorlalio;

public final class ResumableResult implements Continuation {
    public Continuation continuation;
    public TernaryFunction owner;

    public Object pending;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        ResumableResult.this.continuation = null;
        ResumableResult.this.result = result;
    }
}
