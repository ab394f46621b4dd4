/*
 * Holds three untyped arguments and a mode. run casts the second and third to the types the chosen
 * branch needs and passes all three to a static call. Mode 0 hands native ad data and a view
 * binder to wl, and mode 1 pairs e9 and p5 values for wq.a. Any other mode delivers a z6 source
 * and an Exception to z6.a.
 */
package com.dorlalio;

import com.applovin.impl.e9;
import com.applovin.impl.p5;
import com.applovin.impl.wq;
import com.applovin.impl.z6;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.wl;

public final class ThreeArgTask implements Runnable {
    public final Object first;
    public final int mode;
    public final Object second;
    public final Object third;

    public ThreeArgTask(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Casts happen only when run executes, so arguments that do not fit the mode throw
        // ClassCastException on the running thread rather than at construction.
        switch (this.mode) {
            case 0:
                AdapterNativeAdData data = (AdapterNativeAdData) this.second;
                AdapterNativeAdViewBinder binder = (AdapterNativeAdViewBinder) this.third;

                wl.OooO0O0((wl) this.first, data, binder);

                break;
            case 1:
                e9 value = (e9) this.second;
                p5 extra = (p5) this.third;

                wq.a.OooO0o((wq.a) this.first, value, extra);

                break;
            default:
                z6 source = (z6) this.second;
                Exception error = (Exception) this.third;

                z6.a.OooO0o((z6.a) this.first, source, error);

                break;
        }
    }
}
