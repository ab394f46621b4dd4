/*
 * Mirrors network availability into two static flags in PreferenceManager: both become true when a
 * network becomes available and both become false when one is lost.
 */
package com.dorlalio;

import android.net.ConnectivityManager;
import android.net.Network;

import utils.PreferenceManager;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public NetworkStateCallback() {
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        PreferenceManager.ready = PreferenceManager.isMaintenance = true;
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        PreferenceManager.ready = PreferenceManager.isMaintenance = false;
    }
}
