package com.dorlalio;

import android.app.NotificationManager;

/**
 * Takes back the right to post notifications on this app's behalf from the delegate.
 */
public final class NotificationDelegateHelper {
    public static void removeDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
