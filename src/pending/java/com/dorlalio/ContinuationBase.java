/*
 * A continuation that holds a context, taken by default from the continuation it wraps.
 * `intercepted()` looks up the INTERCEPTOR element in that context on first use and caches either
 * an InterceptedContinuation around this object or this object itself. `releaseIntercepted()`
 * undoes that: it waits while the wrapper's state is CLAIMED, calls `OooOOOO` on the state if it
 * is an `oO0Oo`, and then leaves the cache set to `Empty.INSTANCE`.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationBase extends ContinuationBaseSuper {
    private final oO00oOO _context;
    /**
     * Null until the first `intercepted()` call, then the wrapper or this, and `Empty.INSTANCE`
     * after release. Being transient, it isn't serialized.
     */
    private transient Continuation2<Object> intercepted;

    public ContinuationBase(Continuation2<Object> continuation, oO00oOO coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public oO00oOO getContext() {
        oO00oOO coroutineContext = this._context;
        oo0OoOoo.OooO0Oo(coroutineContext);
        return coroutineContext;
    }

    public final Continuation2<Object> intercepted() {
        Continuation2 continuationImpl = this.intercepted;
        // The context lookup runs only while the cache is null, so each instance builds at most
        // one wrapper.
        if (continuationImpl == null) {
            ContextElement element = (ContextElement) getContext().get(ContextKeys.INTERCEPTOR);
            if (element != null) {
                continuationImpl = new InterceptedContinuation((CoroutineDispatcherBase) element, (Continuation2<Object>) this);
            } else {
                // With no interceptor in the context, the continuation stands in for itself.
                continuationImpl = this;
            }
            this.intercepted = continuationImpl;
        }
        return continuationImpl;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<Object> continuation2 = this.intercepted;
        // There is only work to do when a real wrapper was created; null or self skips straight to
        // the reset.
        if (!(continuation2 == null || continuation2 == this)) {
            ContextElement2 interceptor = getContext().get(ContextKeys.INTERCEPTOR);
            oo0OoOoo.OooO0Oo(interceptor);
            InterceptedContinuation interceptedContinuation = (InterceptedContinuation) continuation2;
            AtomicReferenceFieldUpdater updater;
            // Spin until the state is no longer claimed by another thread
            do {
                updater = InterceptedContinuation.STATE_UPDATER;
            } while (updater.get(interceptedContinuation) == ContinuationStates.CLAIMED);
            // The state is read again after the spin, so the value checked below is one that isn't
            // CLAIMED.
            Object obj = updater.get(interceptedContinuation);
            oO0Oo cancellableContinuation = null;
            if (obj instanceof oO0Oo) {
                cancellableContinuation = (oO0Oo) obj;
            }
            if (cancellableContinuation != null) {
                cancellableContinuation.OooOOOO();
            }
        }
        // `intercepted()` rebuilds only on null, so after release it returns `Empty.INSTANCE`.
        this.intercepted = Empty.INSTANCE;
    }

    public ContinuationBase(Continuation2<Object> continuation) {
        // With no continuation given, the context is null.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
