/*
 * Captures a target, an event name and two long values so they can be forwarded together later.
 * Kind 0 casts the target to one receiver type and any other kind to the other, so the target must
 * match its kind.
 */
package com.dorlalio;

import com.applovin.impl.wq;

public final class AdEventRunnable implements Runnable {
public final int kind;
public final Object target;
public final String eventName;
public final long firstValue;
public final long secondValue;

public AdEventRunnable(Object target, String eventName, long firstValue, long secondValue, int kind) {
    this.kind = kind;
    this.target = target;
    this.eventName = eventName;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
}

@Override
public final void run() {
    switch (kind) {
        case 0:
            com.applovin.impl.q1.a.OooO00o((com.applovin.impl.q1.a) target, eventName, firstValue, secondValue);
            break;
        default:
            wq.a.OooOO0((wq.a) target, eventName, firstValue, secondValue);
            break;
    }
}
}
