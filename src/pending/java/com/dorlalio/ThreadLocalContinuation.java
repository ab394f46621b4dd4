/*
 * Continuation wrapper that can save a coroutine context with a captured thread state in a thread
 * local. On resume it restores and clears that saved state, then resumes the delegate inside the
 * delegate's own context.
 */
package com.dorlalio;

public final class ThreadLocalContinuation extends ResumableContinuation2 {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalContinuation(Continuation2 continuation2, oO00oOO coroutineContext) {
        // The fa.OooO0oO element is added only when missing, so the superclass gets a context that
        // contains it.
        super(continuation2, coroutineContext.get(fa.OooO0oO) == null ? coroutineContext.plus(fa.OooO0oO) : coroutineContext);
        if (continuation2.getContext().get(ContextKeys.dispatcherKey) instanceof CoroutineDispatcherBase) {
            return;
        }
        // Updating then restoring at once leaves the thread unchanged but yields the state saved
        // for a later restore; a CoroutineDispatcherBase dispatcher skips this.
        Object threadState = RtcLoggingHelper.updateContext(coroutineContext, null);
        RtcLoggingHelper.restoreContext(coroutineContext, threadState);
        saveThreadContext(coroutineContext, threadState);
    }

    @Override
    public final void onResumeFailure(Object obj) {
        if (this.threadLocalIsSet) {
            TypeConverterEntry typeConverterEntry = (TypeConverterEntry) this.threadLocal.get();
            if (typeConverterEntry != null) {
                RtcLoggingHelper.restoreContext((oO00oOO) typeConverterEntry.first, typeConverterEntry.second);
            }
            this.threadLocal.remove();
        }
        Object result = ShareParams.recoverResult(obj);
        Continuation2 continuation2 = this.delegateContinuation;
        oO00oOO context = continuation2.getContext();
        Object threadState = RtcLoggingHelper.updateContext(context, null);
        // An undispatched continuation is looked up only when updating returned a state other than
        // NO_THREAD_ELEMENTS.
        ThreadLocalContinuation undispatched = threadState != RtcLoggingHelper.NO_THREAD_ELEMENTS ? DescriptorFactory.findUndispatched(continuation2, context, threadState) : null;
        try {
            this.delegateContinuation.resumeWith(result);
        } finally {
            // The finally block restores the thread even if resumeWith throws, unless an
            // undispatched continuation's tryClearThreadLocal returns false.
            if (undispatched == null || undispatched.tryClearThreadLocal()) {
                RtcLoggingHelper.restoreContext(context, threadState);
            }
        }
    }

    public final boolean tryClearThreadLocal() {
        // Returns false only when a context was saved and the thread-local slot is already empty;
        // the slot is removed in every case.
        boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z;
    }

    public final void saveThreadContext(oO00oOO coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new TypeConverterEntry(coroutineContext, obj));
    }
}
