/*
 * Continuation that accepts exactly one resume and hands the outcome either to a caller of
 * getResult or to the delegate. The result field starts as UNDECIDED. If resumed first, it then
 * holds the value. If getResult runs first, it becomes COROUTINE_SUSPENDED, and later RESUMED once
 * resumeWith forwards the value to the delegate. Every change uses compare-and-set on the volatile
 * field, so a resume racing with getResult ends in exactly one of the two paths.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeOnceContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    private volatile Object result;
    public static final AtomicReferenceFieldUpdater<ResumeOnceContinuation, Object> resultUpdater = AtomicReferenceFieldUpdater.newUpdater(ResumeOnceContinuation.class, Object.class, "result");

    public ResumeOnceContinuation(Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
        this.delegate = continuation;
        this.result = coroutineSingletons;
    }

    /**
     * Returns the stored value if resumeWith already ran, and rethrows the exception of a stored
     * Failure. Otherwise it returns COROUTINE_SUSPENDED. For example, calling it before any resume
     * marks the state suspended, so the later resume goes to the delegate.
     */
    public final Object getResult() {
        Object latchState = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
        if (latchState == coroutineSingletons) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, coroutineSingletons2)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            latchState = this.result;
        }
        CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
        // RESUMED means the delegate already received the value, so this caller must still just
        // suspend.
        if (latchState == coroutineSingletons3) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (latchState instanceof Failure) {
            throw rethrowUnchecked(((Failure) latchState).exception);
        }
        return latchState;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        // Retries whenever a compare-and-set loses a race and the state has changed in the
        // meantime.
        while (true) {
            Object latchState = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (latchState == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            } else {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
                // stored or forwarded, so a second resume fails here.
                if (latchState != coroutineSingletons2) {
                    throw new IllegalStateException("Already resumed");
                }
                if (resultUpdater.compareAndSet(this, coroutineSingletons2, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
