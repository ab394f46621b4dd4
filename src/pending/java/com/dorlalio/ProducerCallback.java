/*
 * Callback that forwards its stored event time, flag and value, plus the supplied object cast to
 * s0, to r0.OooOO0O when kind is 0, or to r0.Oooo for any other kind.
 */
package com.dorlalio;

public final class ProducerCallback implements com.applovin.impl.gc.a {
    public final int kind;
    public final boolean flag;
    public final int value;
    public final com.applovin.impl.s0.a eventTime;

    /**
     * The last argument selects the target method; the others are stored unchanged.
     */
    public ProducerCallback(com.applovin.impl.s0.a aVar, boolean z, int i, int i2) {
        this.kind = i2;
        this.eventTime = aVar;
        this.flag = z;
        this.value = i;
    }

    @Override // com.applovin.impl.gc.a
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument that is not an s0 throws ClassCastException here.
                com.applovin.impl.r0.OooOO0O(this.eventTime, this.flag, this.value, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.Oooo(this.eventTime, this.flag, this.value, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
