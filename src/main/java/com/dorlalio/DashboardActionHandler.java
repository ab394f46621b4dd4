/*
 * Reacts to a status callback from the dashboard in a way picked by the mode fixed at
 * construction. Modes 0, 1 and any unlisted mode only set canOpenDialog so dialogs can open again.
 * Mode 2 re-enables both buttons and, on status 0, also clicks the chips text. Mode 3 acts only on
 * status 1: it logs the store visit, shows a wait dialog and reports a VIPSTORE event with the
 * user id.
 */
package com.dorlalio;

import android.os.Handler;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class DashboardActionHandler implements StatusListener2 {
    public final int mode;
    public final Dashboard dashboard;

    public DashboardActionHandler(Dashboard dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public final void onStatusChanged(int status) {
        Dashboard dashboard = this.dashboard;
        switch (mode) {
            case 0:
                dashboard.appState.canOpenDialog = true;
                return;
            case 1:
                dashboard.appState.canOpenDialog = true;
                return;
            case 2:
                if (status == 0) {
                    dashboard.binding.primaryButton.setEnabled(true);
                    dashboard.binding.secondaryButton.setEnabled(true);
                    // Only status 0 triggers the chips text click, which runs whatever click
                    // handler that view has. It comes after both buttons are enabled again.
                    dashboard.binding.chipsText.performClick();
                    dashboard.appState.canOpenDialog = true;
                } else {
                    dashboard.binding.primaryButton.setEnabled(true);
                    dashboard.binding.secondaryButton.setEnabled(true);
                    dashboard.appState.canOpenDialog = true;
                }
                return;
            case 3:
                if (status == 1) {
                    Handler handler = Dashboard.uiHandler;
                    dashboard.logEvent("VipStore");
                    dashboard.showProgressDialog(dashboard.getResources().getString(R.string.PleaseWait));
                    // Mode 3 never sets canOpenDialog. A failure while building or sending the
                    // event is caught and dropped after the progress dialog is already showing.
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("uid", PreferenceManager.getUid());
                        EventReporter.sendEvent("VIPSTORE", jSONObject);
                    } catch (Exception exc) {
                        exc.getMessage();
                    }
                }
                return;
            default:
                dashboard.appState.canOpenDialog = true;
                return;
        }
    }
}
