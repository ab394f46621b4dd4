/*
 * Continuation on RestrictedContinuation whose step passes the resumed result to
 * Preconditions2.throwOnFailure, then returns it unchanged.
 */
package com.dorlalio;

public final class SuspendLambdaNoArgs extends RestrictedContinuation {
    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions2.throwOnFailure(result);
        return result;
    }

    public SuspendLambdaNoArgs(CoroutineContinuation completion) {
        super(completion);
    }
}
