/*
 * Handles taps on dashboard dialog buttons, where each mode plays sound 6 and closes a different
 * dialog. Mode 0 closes the confirm dialog behind a one-second guard kept in lastClickTime. Mode 1
 * closes the message dialog and lets dialogs open again. Any other mode does the same for the info
 * dialog when it is showing.
 */
package com.dorlalio;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

public final class DashboardClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Dashboard dashboard;

    public DashboardClickListener2(Dashboard dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Taps within 1000 ms of the last accepted one are ignored. For example, a last
                // tap at 5000 and a new one at 5600 gives 600, so nothing happens. Only accepted
                // taps update lastClickTime.
                if (SystemClock.elapsedRealtime() - dashboard.lastClickTime >= 1000) {
                    dashboard.lastClickTime = SystemClock.elapsedRealtime();
                    Dashboard dashboard = this.dashboard;
                    dashboard.soundPlayer.play(6);
                    dashboard.confirmDialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                Dashboard dashboard = this.dashboard;
                dashboard.soundPlayer.play(6);
                dashboard.messageDialog.dismiss();
                dashboard.appState.canOpenDialog = true;
                return;
            }
            default: {
                Dashboard dashboard = this.dashboard;
                dashboard.soundPlayer.play(6);
                dashboard.appState.canOpenDialog = true;
                Dialog dialog = dashboard.infoDialog;
                // Dialogs are allowed again even when the info dialog is null or already hidden;
                // in that case only the dismiss is skipped.
                if (dialog == null || !dialog.isShowing()) break;
                dashboard.infoDialog.dismiss();
            }
        }
    }
}
