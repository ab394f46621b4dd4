package com.dorlalio;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * The default-network callback of a connectivity monitor (a VideoSdkTelemetry of the connectivity
 * role): it records whether a network is up and tells the monitor's listener on the main thread.
 */
public final class ToggleHolder extends ConnectivityManager.NetworkCallback {
    public final VideoSdkTelemetry monitor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ToggleHolder(VideoSdkTelemetry monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }

    void post(boolean connected) {
        mainHandler.post(() -> {
            boolean changed = monitor.enabled != connected;
            monitor.enabled = connected;
            if (changed) {
                ((NetworkListener) monitor.tracer).onConnectivityChanged(connected);
            }
        });
    }
}
