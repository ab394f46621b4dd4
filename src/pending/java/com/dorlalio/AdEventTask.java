/*
 * A Runnable that passes its stored event holder, count and timestamp to one of two static wq.a
 * methods, OooO0Oo or OooO0OO. The constructor fixes the choice: the (int, long) form sets
 * dispatchType 0 and the (long, int) form sets 1, so argument order alone picks the target.
 */
package com.dorlalio;

import com.applovin.impl.wq;

public final class AdEventTask implements Runnable {
    public final int dispatchType;
    public final wq.a adEvents;
    public final int count;
    public final long timestamp;

    @Override
    public final void run() {
        switch (dispatchType) {
            case 0:
                int eventCount = this.count;
                long time = this.timestamp;
                wq.a.OooO0Oo(this.adEvents, eventCount, time);
                break;
            // Only the second constructor reaches this branch, since the two constructors set only
            // 0 or 1.
            default:
                long time2 = this.timestamp;
                int count2 = this.count;
                wq.a.OooO0OO(this.adEvents, count2, time2);
                break;
        }
    }

    public AdEventTask(wq.a adEvents, int count, long timestamp) {
        this.dispatchType = 0;
        this.adEvents = adEvents;
        this.count = count;
        this.timestamp = timestamp;
    }

    public AdEventTask(wq.a adEvents, long timestamp, int count) {
        this.dispatchType = 1;
        this.adEvents = adEvents;
        this.timestamp = timestamp;
        this.count = count;
    }
}
