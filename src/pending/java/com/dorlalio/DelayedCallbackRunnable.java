/*
 * Runnable that forwards the stored flag and delay value to a static method chosen by kind; it
 * does not wait itself. The target is cast to that method's owning class, so a target that does
 * not match kind makes run throw ClassCastException.
 */
package com.dorlalio;

public final class DelayedCallbackRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean flag;
    public final long delayMillis;

    public DelayedCallbackRunnable(Object target, boolean flag, long delayMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.q.OooO0O0((com.applovin.impl.sdk.q) target, flag, delayMillis);
                return;
            case 1:
                com.applovin.impl.t9.OooOO0O((com.applovin.impl.t9) target, flag, delayMillis);
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                com.applovin.impl.u9.OooOO0O((com.applovin.impl.u9) target, flag, delayMillis);
                return;
        }
    }
}
