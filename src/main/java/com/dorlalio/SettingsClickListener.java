/*
 * Click handler for the settings screen's close option and login row. Each action posts an empty
 * message to Dashboard.dashboardHandler when that handler exists, then finishes the settings
 * activity with the same slide-out animation.
 */
package com.dorlalio;

import android.os.Handler;
import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final settingsDashborad settings;

    public SettingsClickListener(settingsDashborad settingsdashborad, int i) {
        this.action = i;
        this.settings = settingsdashborad;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        settingsDashborad settingsdashborad = this.settings;
        // Action 0 sends 5045. Every other value, including the 1 used for the login row, sends
        // 10001. A null dashboard handler only skips the message, and the screen still closes.
        switch (this.action) {
            case 0:
                Handler handler = settingsDashborad.sharedHandler;
                Handler handler2 = Dashboard.dashboardHandler;
                if (handler2 != null) {
                    settingsdashborad.getClass();
                    handler2.sendEmptyMessage(5045);
                }
                settingsdashborad.finish();
                settingsdashborad.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                break;
            default:
                Handler handler3 = settingsDashborad.sharedHandler;
                Handler handler4 = Dashboard.dashboardHandler;
                if (handler4 != null) {
                    settingsdashborad.getClass();
                    handler4.sendEmptyMessage(10001);
                }
                settingsdashborad.finish();
                settingsdashborad.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                break;
        }
    }
}
