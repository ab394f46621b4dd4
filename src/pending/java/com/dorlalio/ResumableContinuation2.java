/*
 * Coroutine wrapper around a delegate continuation. On success, the result is wrapped by
 * ShareParams and passed to HexUtils.dispatchResult with the intercepted delegate. On failure, the
 * wrapped value resumes the delegate directly. Its caller frame is the delegate whenever that
 * delegate is itself a stack frame.
 */
package com.dorlalio;

public class ResumableContinuation2 extends ExceptionHandlerBase implements CoroutineStackFrame {
    public final Continuation delegateContinuation;

    public ResumableContinuation2(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegateContinuation = continuation;
    }

    @Override // com.dorlalio.ExceptionHandlerBase
    public void onResumeSuccess(Object obj) {
        Continuation continuationIntercepted = ConverterTable.intercepted(this.delegateContinuation);
        HexUtils.dispatchResult(ShareParams.wrapResult(obj), null, continuationIntercepted);
    }

    @Override // com.dorlalio.ExceptionHandlerBase
    public void onResumeFailure(Object obj) {
        // Skips interception, so the delegate's resumeWith runs on the calling thread.
        this.delegateContinuation.resumeWith(ShareParams.wrapResult(obj));
    }

    @Override
    public final boolean allowsDirectResume() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegateContinuation;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }
}
