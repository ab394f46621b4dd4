/*
 * Completion callback attached to each deferred value in a group, sharing one CompletionCounter
 * and one continuation with the others. A failure tries to resume the continuation with the
 * exception and, if that succeeds, disposes any handles stored in _disposer. Each success
 * decrements the shared count. The call that brings the count to zero collects every deferred's
 * completed result in array order and resumes the continuation with that list.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllHandler extends CompletionHandlerBase {
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(AwaitAllHandler.class, Object.class, "_disposer");
    private volatile Object _disposer;
    public final CancellableContinuation continuation;
    public Handle handle;
    public final CompletionCounter state;

    public AwaitAllHandler(CompletionCounter completionCounter, CancellableContinuationImpl cancellableContinuation) {
        this.state = completionCounter;
        this.continuation = cancellableContinuation;
    }

    @Override // com.dorlalio.CompletionHandlerBase
    public final void onCompleted(Throwable th) {
        if (th != null) {
            // Only a non-null token leads to completeResume and disposal; with null the handler
            // returns and does nothing.
            MultipartRequestBody token = this.continuation.tryResumeWithException(th);
            if (token != null) {
                continuation.completeResume(token);
                CacheEntry cacheEntry = (CacheEntry) disposerUpdater.get(this);
                if (cacheEntry != null) {
                    cacheEntry.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // The last deferred to complete resumes the continuation with all results.
        if (CompletionCounter.counterUpdater.decrementAndGet(this.state) == 0) {
            CompletionCounter completionCounter = this.state;
            Deferred[] deferredArr = completionCounter.deferreds;
            ArrayList arrayList = new ArrayList(deferredArr.length);
            for (Deferred deferred : deferredArr) {
                arrayList.add(deferred.getCompleted());
            }
            continuation.resumeWith(arrayList);
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Adapts the generic callback by casting the argument to Throwable, where null means
        // success.
        onCompleted((Throwable) o);
        return UnitValue.INSTANCE;
    }
}
