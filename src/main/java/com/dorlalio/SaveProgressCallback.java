package com.dorlalio;

/**
 * The lobby's "save your progress" prompt: its first button (status 0) starts the Facebook login
 * (DashboardAction 18); either button lets dialogs open again.
 */
public final class SaveProgressCallback implements StatusListener2 {
    public final Dashboard dashboard;

    public SaveProgressCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onStatusChanged(int status) {
        dashboard.appState.canOpenDialog = true;
        if (status == 0) {
            dashboard.runOnUiThread(new DashboardAction(dashboard, 18));
        }
    }
}
