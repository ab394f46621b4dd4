package com.facebook.internal;

/**
 * The retry task of an event upload (GameEndTask): it is queued when there is no network, with
 * the attempt number, the loader and the transport context; its run does nothing.
 */
public final class OooOOO implements Runnable {
    public final int attempt;
    public final Object loader;
    public final Object transportContext;

    public OooOOO(int attempt, Object loader, Object transportContext) {
        this.attempt = attempt;
        this.loader = loader;
        this.transportContext = transportContext;
    }

    @Override
    public void run() {
    }
}
