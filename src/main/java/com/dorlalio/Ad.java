/*
 * Implements a single-method callback that opens one of two AppLovin debugger screens for an ad
 * unit. The variant given to the constructor picks which of the two static calls on
 * com.applovin.impl.c0 is made.
 */
package com.dorlalio;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class Ad implements com.applovin.impl.r.b {
    public final int variant;
    public final com.applovin.impl.z adUnit;
    public final com.applovin.impl.sdk.j sdk;

    public Ad(com.applovin.impl.z adUnit, com.applovin.impl.sdk.j sdk, int variant) {
        this.variant = variant;
        this.adUnit = adUnit;
        this.sdk = sdk;
    }

    /**
     * Variant 0 casts the activity to MaxDebuggerAdUnitDetailActivity and any other value to
     * MaxDebuggerAdUnitWaterfallsListActivity; an activity of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final void a(Activity activity) {
        switch (this.variant) {
            case 0:
                com.applovin.impl.c0.OooO00o(this.adUnit, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.c0.OooO0O0(this.adUnit, this.sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                return;
        }
    }
}
