/*
 * A callback that, when given a value, casts it to s0 and passes it, along with the stored owner
 * and param, to one of four static methods on r0 chosen by actionType.
 */
package com.dorlalio;

public final class ActionConsumer implements com.applovin.impl.gc.a {
    public final /* synthetic */ int actionType;
    public final /* synthetic */ com.applovin.impl.s0.a owner;
    public final /* synthetic */ com.applovin.impl.m5 param;

    public /* synthetic */ ActionConsumer(com.applovin.impl.s0.a owner, int actionType, com.applovin.impl.m5 param) {
        this.actionType = actionType;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final void a(Object obj) {
        // actionType 0, 1 and 2 each pick their own method, and any other value falls through to
        // OooOooo. A value that is not an s0 fails the cast with ClassCastException.
        switch (this.actionType) {
            case 0:
                com.applovin.impl.r0.OooOOOO(this.owner, this.param, (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.OoooO00(this.owner, this.param, (com.applovin.impl.s0) obj);
                return;
            case 2:
                com.applovin.impl.r0.OooOoOO(this.owner, this.param, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.OooOooo(this.owner, this.param, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
