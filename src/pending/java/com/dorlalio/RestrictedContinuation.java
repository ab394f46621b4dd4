/*
 * Continuation base that allows only the empty context: the constructor throws for a non-null
 * delegate with any other context, and getContext returns EmptyContext.INSTANCE.
 */
package com.dorlalio;

public abstract class RestrictedContinuation extends ContinuationBaseSuper
{
    public RestrictedContinuation(final Continuation2 continuation2) {
        super(continuation2);
        // A null delegate is accepted without the check.
        if (continuation2 != null && continuation2.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
    
    @Override
    public oO00oOO getContext() {
        return EmptyContext.INSTANCE;
    }
}
