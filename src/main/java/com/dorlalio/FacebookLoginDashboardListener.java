/*
 * Serves the dashboard as a status listener, a Facebook login callback and a dismiss handler, with
 * dismiss behaviour picked by mode. A status change plays sound 6 and lets dialogs open again. A
 * login success stores the tracking id and starts a profile request. onReady clears
 * actionInProgress.
 */
package com.dorlalio;

import com.facebook.AccessToken;

import java.util.Date;

import utils.PreferenceManager;

public final class FacebookLoginDashboardListener implements StatusListener2, Dismissible2, com.facebook.FacebookCallback {
    public final int mode;
    public final Dashboard dashboard;

    public FacebookLoginDashboardListener(Dashboard dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public void onStatusChanged(int status) {
        Dashboard dashboard = this.dashboard;
        dashboard.soundPlayer.play(6);
        dashboard.appState.canOpenDialog = true;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(com.facebook.FacebookException facebookException) {
        facebookException.getMessage();
        // Only an error of type OooOOO leads to the extra call, and only when the access token
        // from OooO0o0 is non-null. Other errors are ignored after getMessage.
        if (facebookException instanceof com.facebook.OooOOO) {
            AccessToken accessToken;
            Date date = AccessToken.OooOOo;
            accessToken = com.facebook.appevents.OooO0oo.OooO0o0();
            if (accessToken != null) {
                com.facebook.login.OooOoo0.OooO00o().OooO0Oo();
            }
        }
    }

    @Override
    public void onSuccess(Object loginResult) {
        // Unlike DashboardGameListener.onSuccess, this builds the fields bundle through
        // MiscHelpers and catches nothing, so a failure propagates to the caller.
        PreferenceManager.setOfferTrackingId(((com.facebook.login.LoginResult) loginResult).OooO00o.OooOO0O);
        Date date = AccessToken.OooOOo;
        AccessToken accessToken = com.facebook.appevents.OooO0oo.OooO0o0();
        FutureHolder handler = new FutureHolder(this, 18);
        String graphVersion = com.facebook.Oooo00o.OooOO0;
        // The request asks only for id, name and email. The reply goes to FutureHolder code
        // 18.
        com.facebook.Oooo00o request = com.facebook.OooO0O0.OooOo(accessToken, handler);
        request.OooO0Oo = MiscHelpers.makeStringBundle("fields", "id,name,email");
        request.OooO0Oo();
    }

    @Override
    public void onReady() {
        Dashboard dashboard = this.dashboard;
        dashboard.actionInProgress = false;
    }

    /**
     * Mode 1 drops one queued popup and shows the next only when it exists and no game is running;
     * otherwise it calls continueAfterPopup. Mode 2 posts ActionRunnable5 code 25 to the UI thread
     * instead of showing the popup itself. Other modes show the popup directly. Neither mode 2 nor
     * the default dequeues first, and both fall back to returnToLobby.
     */
    @Override
    public void dismiss() {
        switch (mode) {
            case 1:
                Dashboard dashboard = this.dashboard;
                if (dashboard.hasQueuedPopup) {
                    dashboard.dequeuePopup();
                    dashboard = this.dashboard;
                    if (dashboard.hasQueuedPopup && !dashboard.appState.inGame) {
                        dashboard = this.dashboard;
                        dashboard.showQueuedPopup(false);
                        return;
                    }
                }
                this.dashboard.continueAfterPopup();
                return;
            case 2:
                dashboard = this.dashboard;
                if (dashboard.hasQueuedPopup && !dashboard.appState.inGame) {
                    this.dashboard.runOnUiThread(new ActionRunnable5(this, 25));
                    return;
                }
                this.dashboard.returnToLobby(true, true, (Runnable) null);
                return;
            default:
                dashboard = this.dashboard;
                if (dashboard.hasQueuedPopup && !dashboard.appState.inGame) {
                    this.dashboard.showQueuedPopup(false);
                    return;
                }
                this.dashboard.returnToLobby(true, true, (Runnable) null);
                return;
        }
    }
}
