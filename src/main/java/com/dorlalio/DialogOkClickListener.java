package com.dorlalio;

import android.view.View;

/**
 * OK of the purchase-complete dialog (AppState.showPurchaseDialog): clicks, closes the dialog and
 * tells the screen's callback (status 0), which usually closes the offer screen.
 */
public final class DialogOkClickListener implements View.OnClickListener {

    public final int kind;
    public final AppState appState;
    public final StatusListener2 callback;

    public DialogOkClickListener(int kind, AppState appState, StatusListener2 callback) {
        this.kind = kind;
        this.appState = appState;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (appState.soundPlayer != null) {
            appState.soundPlayer.play(SoundPlayer.CLICK);
        }
        if (appState.purchaseDialog != null && appState.purchaseDialog.isShowing()) {
            appState.purchaseDialog.dismiss();
        }
        if (callback != null) {
            callback.onStatusChanged(0);
        }
    }
}
