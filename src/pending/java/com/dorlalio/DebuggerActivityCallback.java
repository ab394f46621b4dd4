/*
 * Callback that receives an Activity and passes it, with the three stored objects, to one of two
 * static com.applovin.impl.b0 methods chosen by kind.
 */
package com.dorlalio;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.r.b {
    public final int kind;
    public final com.applovin.impl.z primary;
    public final com.applovin.impl.kb secondary;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerActivityCallback(com.applovin.impl.z primary, com.applovin.impl.kb secondary, com.applovin.impl.sdk.j sdk, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.sdk = sdk;
    }

    @Override // com.applovin.impl.r.b
    public final void a(Activity activity) {
        int i = this.kind;
        com.applovin.impl.sdk.j sdk = this.sdk;
        // Kind 0 expects a MaxDebuggerAdUnitDetailActivity and any other kind a
        // MaxDebuggerWaterfallSegmentsActivity; an activity of the other type throws
        // ClassCastException.
        switch (i) {
            case 0:
                com.applovin.impl.b0.OooO0O0(this.primary, this.secondary, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.b0.OooO00o(this.primary, this.secondary, sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
