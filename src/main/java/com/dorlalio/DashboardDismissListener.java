/*
 * Dialog dismiss listener that refreshes the dashboard only when it was built with refresh true;
 * otherwise dismissal does nothing.
 */
package com.dorlalio;

import android.content.DialogInterface;

public final class DashboardDismissListener implements DialogInterface.OnDismissListener {
    public final Dashboard dashboard;
    public final boolean refresh;
    
    public DashboardDismissListener(Dashboard dashboard, boolean refresh) {
        this.dashboard = dashboard;
        this.refresh = refresh;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (refresh) {
            dashboard.refreshDashboard();
        }
    }
}
