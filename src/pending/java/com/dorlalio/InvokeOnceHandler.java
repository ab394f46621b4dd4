/*
 * Cancellation node that forwards the cancel cause to a wrapped function at most once. An atomic
 * field updater flips a volatile int from 0 to 1, so of several concurrent calls only the first
 * reaches the handler.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CancellationHandlerNode {
    public static final AtomicIntegerFieldUpdater INVOKED;
    private volatile int _invoked;
    public final UnaryFunction handler;

    static {
        INVOKED = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");
    }

    public InvokeOnceHandler(UnaryFunction handler) {
        this.handler = handler;
    }

    @Override
    public final void handleCancel(Throwable cause) {
        // the handler runs at most once
        if(INVOKED.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }

    @Override
    public final Object invoke(Object cause) {
        // Lets the node be called as a function: the argument is cast to Throwable and the unit
        // value is returned.
        this.handleCancel(((Throwable)cause));
        return UnitValue.INSTANCE;
    }
}
