/*
 * Wraps one of two static calls on the l class as a Runnable so it can run later, for example
 * through an executor. The three references are captured at construction, and kind chooses which
 * call run makes.
 */
package com.dorlalio;

import android.content.Context;

public final class AdContextTask implements Runnable {

    public final com.applovin.impl.sdk.l sdk;
    public final com.applovin.impl.sdk.ad.b ad;
    public final Context context;

    public final int kind;

    public AdContextTask(com.applovin.impl.sdk.l sdk, com.applovin.impl.sdk.ad.b ad, Context context, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        // Only kind 0 selects OooO0O0; every other value, negatives included, falls to OooO00o.
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.l.OooO0O0(this.sdk, this.ad, this.context);
                return;
            default:
                com.applovin.impl.sdk.l.OooO00o(this.sdk, this.ad, this.context);
                return;
        }
    }
}
