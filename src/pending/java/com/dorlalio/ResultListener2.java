/*
 * Callback that captures a source, a context and a target. When invoked, it casts the argument to
 * s0 and forwards all four values to one of two static r0 helpers.
 */
package com.dorlalio;

public final class ResultListener2 implements com.applovin.impl.gc.a {
    public final com.applovin.impl.e9 context;
    public final int kind;
    public final com.applovin.impl.s0.a source;
    public final com.applovin.impl.p5 target;

    public ResultListener2(com.applovin.impl.s0.a source, com.applovin.impl.e9 context, com.applovin.impl.p5 target, int i) {
        this.kind = i;
        this.source = source;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        int i = this.kind;
        com.applovin.impl.e9 currentContext = this.context;
        com.applovin.impl.s0.a currentSource = this.source;
        com.applovin.impl.p5 currentTarget = this.target;
        // Kind 0 calls OooOoO0 and every other kind calls OooO; both take the same four arguments
        // in the same order.
        switch (i) {
            case 0:
                com.applovin.impl.r0.OooOoO0(currentSource, currentContext, currentTarget, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.OooO(currentSource, currentContext, currentTarget, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
