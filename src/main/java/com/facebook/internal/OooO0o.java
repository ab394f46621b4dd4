package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorlalio.AppState;

/**
 * Broadcast receivers, picked by kind: 3 the wired-headset receiver of AudioDeviceManager, 4 the
 * Bluetooth headset receiver of BluetoothScoManager, 5 the connectivity receiver of
 * NetworkSchedulerService (OooO0O0 holds the AppState). The headset broadcasts change nothing; the
 * connectivity receiver keeps AppState.online, which the socket's disconnect path reads, to the
 * active network.
 */
public final class OooO0o extends BroadcastReceiver {
    public final int kind;
    public final Object owner;
    public Object OooO0O0;

    public OooO0o(int kind) {
        this(null, kind);
    }

    public OooO0o(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 5) {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            ((AppState) OooO0O0).online = network != null && network.isConnected();
        }
    }
}
