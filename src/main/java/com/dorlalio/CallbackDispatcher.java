/*
 * Routes one incoming result object to one of three static r0 handlers, picked by a kind code
 * fixed at construction. The constructor stores a listener and two callback objects. Each call to
 * a() casts its argument to s0 and forwards it along with those three stored objects.
 */
package com.dorlalio;

public final class CallbackDispatcher implements com.applovin.impl.gc.a {
    public final com.applovin.impl.s0.a listener;
    public final com.applovin.impl.mc mediationCallback;
    public final com.applovin.impl.td trackingCallback;

    // Selects which r0 handler receives the result.
    public final int kind;

    public CallbackDispatcher(com.applovin.impl.s0.a listener, com.applovin.impl.mc mediationCallback, com.applovin.impl.td trackingCallback, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.mediationCallback = mediationCallback;
        this.trackingCallback = trackingCallback;
    }

    @Override
    public final void a(Object p0) {
        // Kinds 0 and 1 have their own handlers, and any other value, including negatives, goes to
        // the default one. An argument that is not an s0 throws ClassCastException.
        switch (kind) {
            case 0:
                com.applovin.impl.r0.Oooo0o(listener, mediationCallback, trackingCallback, (com.applovin.impl.s0) p0);
                return;
            case 1:
                com.applovin.impl.r0.OooOOo(listener, mediationCallback, trackingCallback, (com.applovin.impl.s0) p0);
                return;
            default:
                com.applovin.impl.r0.OooOoO(listener, mediationCallback, trackingCallback, (com.applovin.impl.s0) p0);
                return;
        }
    }
}
