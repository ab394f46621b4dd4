// Stand-in for com.google.android.gms.common.stats.ConnectionTracker (play-services-basement, an AAR).
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/** Binds to Play services' own services; Play services is not on this device, so no bind succeeds. */
public class ConnectionTracker {
    private static final ConnectionTracker INSTANCE = new ConnectionTracker();

    public static ConnectionTracker getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return false;
    }
}
