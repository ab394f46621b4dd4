package com.dorlalio;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * The install-referrer client the login starts. state 3 is closed; service and serviceConnection
 * hold the referrer service while bound.
 */
public final class ConnectionTask extends InstallReferrerClient {
    public final Context context;
    public int state;
    public Object service;
    public ReferrerServiceConnection serviceConnection;

    public ConnectionTask(Login login) {
        this.context = login.getApplicationContext();
    }

    /** Connects to the referrer service; its listener hears the setup result. */
    public void start(InstallReferrerStateListener listener) {
        startConnection(listener);
    }
}
