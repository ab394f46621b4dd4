/*
 * Single-result observer that marks itself disposed as soon as a success or error arrives, then
 * hands the value or throwable to a fixed consumer. Any failure thrown by that consumer goes to
 * ConverterTable.reportError and is not rethrown, unless Preconditions2.throwIfFatal throws it
 * first. The observer extends AtomicReference, so the reference it holds is the upstream
 * Disposable that both onSubscribe and dispose act on.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSingleObserver extends AtomicReference implements AsyncResultObserver, Disposable {
    private static final long serialVersionUID = -7012088219455310787L;
    /**
     * Both actions are fixed to StreamUtils constants, because no constructor accepts other
     * consumers.
     */
    public final ValueConsumer onSuccessAction = StreamUtils.EMPTY_CONSUMER;
    public final ValueConsumer onErrorAction = StreamUtils.ERROR_CONSUMER;

    @Override
    public final void dispose() {
        DisposableState.dispose(this);
    }

    @Override
    public final void onError(Throwable th) {
        // The DISPOSED marker is stored before the action runs, so this observer already reads as
        // disposed while the error handler executes.
        lazySet(DisposableState.DISPOSED);
        try {
            this.onErrorAction.accept2(th);
        } catch (Throwable th2) {
            Preconditions2.throwIfFatal(th2);
            // The original error and the handler's own failure are wrapped together so that
            // neither is lost.
            ConverterTable.reportError(new CompositeException(th, th2));
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The upstream handle is kept in this same reference, which is what dispose() later acts
        // on.
        DisposableState.setOnce(this, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        // As in onError, the observer marks itself finished before the consumer sees the value.
        lazySet(DisposableState.DISPOSED);
        try {
            this.onSuccessAction.accept2(obj);
        } catch (Throwable th) {
            Preconditions2.throwIfFatal(th);
            ConverterTable.reportError(th);
        }
    }
}
