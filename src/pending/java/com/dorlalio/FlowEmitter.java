/*
 * Wraps a Responder as a ValueCollector: each emitted value goes to the delegate, and the
 * suspension marker is returned if it suspends, otherwise UnitValue.
 */
package com.dorlalio;

public final class FlowEmitter implements ValueCollector {

    public final Responder delegate;

    public FlowEmitter(Responder responder) {
        this.delegate = responder;
    }

    @Override
    public final Object emit(Object obj, Continuation2 frame) {
        Object result = this.delegate.applyWith(frame, obj);
        return (result == CoroutineState.COROUTINE_SUSPENDED) ? result : UnitValue.INSTANCE;
    }
}
