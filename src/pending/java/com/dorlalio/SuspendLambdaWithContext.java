/*
 * Continuation on ContinuationBase with an explicit context, whose step passes the resumed result
 * to Preconditions2.throwOnFailure and returns it unchanged.
 */
package com.dorlalio;

public final class SuspendLambdaWithContext extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions2.throwOnFailure(result);
        return result;
    }

    public SuspendLambdaWithContext(CoroutineContinuation completion, ContinuationContext context) {
        super(completion, context);
    }
}
