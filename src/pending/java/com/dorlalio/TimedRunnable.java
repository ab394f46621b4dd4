/*
 * Holds a target and timestamp for a later call into v9: action 0 runs OooO0OO, any other action
 * runs OooO00o, each with both stored values.
 */
package com.dorlalio;

public final class TimedRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.adview.l target;
    public final long timestamp;

    public TimedRunnable(com.applovin.impl.adview.l adobj, long timestamp, int action) {
        this.action = action;
        this.target = adobj;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0:
                com.applovin.impl.v9.OooO0OO(target, timestamp);
                return;
            default:
                com.applovin.impl.v9.OooO00o(target, timestamp);
        }
    }
}
