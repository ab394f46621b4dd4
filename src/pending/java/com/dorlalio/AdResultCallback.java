/*
 * Receives an s0 result and passes it, together with the stored target and key, to one of two
 * static r0 handlers chosen by the action code.
 */
package com.dorlalio;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class AdResultCallback implements gc.a {
    public final int action;
    public final s0.a target;
    public final String key;

    public AdResultCallback(s0.a aVar, String str, int i) {
        this.action = i;
        this.target = aVar;
        this.key = str;
    }

    @Override
    public final void a(Object obj) {
        int i = this.action;
        String str = this.key;
        s0.a aVar = this.target;
        // Only action 0 selects the first handler; every other value uses the second. A non-s0
        // argument throws ClassCastException.
        switch (i) {
            case 0:
                r0.OooO0oo(aVar, str, (s0) obj);
                return;
            default:
                r0.OooOOO(aVar, str, (s0) obj);
                return;
        }
    }
}
