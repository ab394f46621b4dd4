/*
 * Callback that passes its stored event time, reason code and two qh.f positions, plus the
 * supplied object cast to s0, to r0.OooOOo0.
 */
package com.dorlalio;

import com.applovin.impl.qh;

public final class SessionCallback2 implements com.applovin.impl.gc.a {
    public final com.applovin.impl.s0.a eventTime;
    public final int reason;
    public final qh.f oldPosition;
    public final qh.f newPosition;

    /**
     * The constructor takes the positions before the reason, but the call in a passes the reason
     * first.
     */
    public SessionCallback2(com.applovin.impl.s0.a aVar, qh.f fVar, qh.f fVar2, int i) {
        this.eventTime = aVar;
        this.reason = i;
        this.oldPosition = fVar;
        this.newPosition = fVar2;
    }

    @Override // com.applovin.impl.gc.a
    public final void a(Object obj) {
        com.applovin.impl.r0.OooOOo0(this.eventTime, this.reason, this.oldPosition, this.newPosition, (com.applovin.impl.s0) obj);
    }
}
