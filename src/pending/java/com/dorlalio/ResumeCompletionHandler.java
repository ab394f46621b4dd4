/*
 * Completion handler that, when invoked, passes the stored state to the delegate through
 * SharedHelpers.invokeUndelivered and reports any exception returned to the saved context's
 * handler. Each call returns UnitValue.INSTANCE.
 */
package com.dorlalio;

public final class ResumeCompletionHandler extends LazyBase implements UnaryFunction {
    public final UnaryFunction delegate;
    public final Object state;
    public final ContextElement context;

    public ResumeCompletionHandler(UnaryFunction handler, Object object, ContextElement coroutineContext) {
        super(1);
        this.delegate = handler;
        this.state = object;
        this.context = coroutineContext;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a Throwable or null, or the cast throws ClassCastException; its
        // value is not used further.
        Throwable th = (Throwable) arg;
        ApplicationException undeliveredException = SharedHelpers.invokeUndelivered(this.delegate, this.state, null);
        if (undeliveredException != null) {
            Logger2.handleException(this.context, undeliveredException);
        }
        return UnitValue.INSTANCE;
    }
}
