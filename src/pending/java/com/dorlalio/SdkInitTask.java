/*
 * Runnable that hands an SDK object and its initialization listener to one of three static j
 * methods: OooO0OO for kind 0, OooOOOO for kind 1 and OooO0o0 for any other value.
 */
package com.dorlalio;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.sdk.j sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    /**
     * Kind comes last and only decides which method run calls.
     */
    public SdkInitTask(com.applovin.impl.sdk.j sdk, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.kind = i;
        this.sdk = sdk;
        this.listener = sdkInitializationListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.j.OooO0OO(this.sdk, this.listener);
                return;
            case 1:
                com.applovin.impl.sdk.j.OooOOOO(this.sdk, this.listener);
                return;
            default:
                com.applovin.impl.sdk.j.OooO0o0(this.sdk, this.listener);
                return;
        }
    }
}
