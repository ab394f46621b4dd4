package com.dorlalio;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The binding to the install-referrer service; it hands the bound service to its client.
 */
public final class ReferrerServiceConnection implements ServiceConnection {
    public final ConnectionTask client;

    public ReferrerServiceConnection(ConnectionTask client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = binder;
        client.state = 2;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.state = 0;
    }
}
