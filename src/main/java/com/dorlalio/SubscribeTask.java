package com.dorlalio;

import java.util.concurrent.Callable;

/**
 * Runs a source's callable (run on the io scheduler) and hands its value or error downstream;
 * disposable holds the scheduled run.
 */
public final class SubscribeTask implements Runnable {
    public final MainThreadResultObserver downstream;
    public final TaggedCallbackHandler source;
    public final SwappableHandle disposable = new SwappableHandle();

    public SubscribeTask(MainThreadResultObserver downstream, TaggedCallbackHandler source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = ((Callable) source.target).call();
            if (value == null) {
                throw new NullPointerException("The callable returned a null value");
            }
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        downstream.onSuccess(value);
    }
}
