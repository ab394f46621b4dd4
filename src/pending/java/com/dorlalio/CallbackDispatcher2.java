/*
 * Lets one object serve as three callback interfaces, carrying two captured objects and an integer
 * selector. The two-argument callback always passes both captured objects and its arguments to one
 * static helper. The one-argument callback uses kind to choose which static helper receives the
 * captured objects and the result, casting each to the type that branch expects.
 */
package com.dorlalio;

import com.applovin.impl.nh;
import com.applovin.impl.un;

import java.lang.ref.WeakReference;

public final class CallbackDispatcher2 implements com.applovin.impl.gc.a, com.applovin.impl.ub.b, com.applovin.impl.dc.a {

    public final Object first;
    public final int kind;
    public final Object second;

    @Override
    public final void a(com.applovin.impl.kb item, com.applovin.impl.cc info) {
        un.OooO00o((un) first, (com.applovin.impl.sdk.j) second, item, info);
    }

    @Override
    public final void a(Object result) {
        // Kinds 0 and 1 expect a response object as the result and any other kind expects a
        // WeakReference, so a mismatched pairing throws ClassCastException.
        switch (kind) {
            case 0:
                com.applovin.impl.ud owner = (com.applovin.impl.ud) second;
                com.applovin.impl.s0 response = (com.applovin.impl.s0) result;
                com.applovin.impl.r0.OooOo0O((com.applovin.impl.s0.a) first, owner, response);
                break;
            case 1:
                nh npad = (nh) second;
                com.applovin.impl.s0 response2 = (com.applovin.impl.s0) result;
                com.applovin.impl.r0.Oooo00o((com.applovin.impl.s0.a) first, npad, response2);
                break;
            default:
                Object key = second;
                WeakReference weakRef = (WeakReference) result;
                com.applovin.impl.ub.d.OooO00o((com.applovin.impl.ub.b) first, key, weakRef);
                break;
        }
    }

    public CallbackDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
