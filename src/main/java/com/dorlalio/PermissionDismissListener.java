/*
 * Dismiss listener for dashboard dialogs whose mode picks the follow-up. Mode 0 may ask for the
 * notification permission and then clears popupState. Any other mode posts a DashboardAction to
 * the main handler one millisecond later.
 */
package com.dorlalio;

import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Dashboard dashboard;
    
    public PermissionDismissListener(Dashboard dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                // Ask for the notification permission on Android 13 and later
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 &&
                        !dashboard.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS") &&
                        Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    try {
                        // Request code 112 marks this request in the permission result callback. A
                        // failed request is ignored, and popupState is reset anyway.
                        ActivityCompat.requestPermissions(dashboard, new String[]{"android.permission.POST_NOTIFICATIONS"}, 112);
                    } catch (Exception ignored) {}
                }
                dashboard.popupState = 0;
                break;
            default:
                if (Dashboard.mainHandler != null) {
                    Dashboard.mainHandler.postDelayed(new DashboardAction(dashboard, 0), 1L);
                }
                break;
        }
    }
}
