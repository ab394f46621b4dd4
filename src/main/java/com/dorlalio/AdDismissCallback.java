/*
 * Moves the user on from a full-screen ad: whether the ad is dismissed or fails to show, the same
 * Login opens its dashboard with the flag given at construction, so a failed ad does not block
 * that step.
 */
package com.dorlalio;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    /**
     * Passed unchanged to openDashboard on both paths.
     */
    public final boolean flag;
    public final Login login;

    public AdDismissCallback(Login login, boolean z) {
        this.login = login;
        this.flag = z;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        System.out.getClass();
        Handler handler = Login.messageHandler;
        this.login.openDashboard(this.flag);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        System.out.getClass();
        Handler handler = Login.messageHandler;
        this.login.openDashboard(this.flag);
    }
}
