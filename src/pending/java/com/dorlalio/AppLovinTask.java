/*
 * Runnable that calls one of two static methods of d on the stored instance: kind 0 calls OooO0OO,
 * and any other kind calls OooO00o.
 */
package com.dorlalio;

public final class AppLovinTask implements Runnable {
    public final int kind;

    public final com.applovin.impl.sdk.d sdk;

    public AppLovinTask(com.applovin.impl.sdk.d sdk, int i) {
        this.kind = i;
        this.sdk = sdk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.d.OooO0OO(this.sdk);
                return;
            default:
                com.applovin.impl.sdk.d.OooO00o(this.sdk);
                return;
        }
    }
}
