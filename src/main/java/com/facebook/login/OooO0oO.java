/*
 * Runnable that calls OooO0oO on the DeviceAuthDialog it holds each time it runs, and does nothing
 * else.
 */
package com.facebook.login;

import com.dorlalio.Preconditions2;

public final class OooO0oO implements Runnable {
    public final DeviceAuthDialog OooO0oO;

    public OooO0oO(DeviceAuthDialog deviceAuthDialog) {
        this.OooO0oO = deviceAuthDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeviceAuthDialog this$0 = this.OooO0oO;
        Preconditions2.checkNotNullParameter(this$0, "this$0");
        this$0.OooO0oO();
    }
}
