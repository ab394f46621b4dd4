/*
 * A Runnable that applies one of two static pg methods to its target: OooO00o when dispatchType is
 * 0, and OooO0O0 for any other value. Target and type are fixed when the task is built.
 */
package com.dorlalio;

public final class PgTask implements Runnable {
    public final int dispatchType;
    public final com.applovin.impl.pg target;
    @Override
    public final void run() {
        switch (dispatchType) {
            case 0:
                com.applovin.impl.pg video1 = this.target;
                com.applovin.impl.pg.OooO00o(video1);
                break;
            default:
                com.applovin.impl.pg video2 = this.target;
                com.applovin.impl.pg.OooO0O0(video2);
                break;
        }
    }

    public PgTask(com.applovin.impl.pg target, int dispatchType) {
        this.dispatchType = dispatchType;
        this.target = target;
    }



}
