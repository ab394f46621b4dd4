// Stand-in for com.android.installreferrer.api.InstallReferrerClient (installreferrer, an AAR).
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

/** Client of the Play Store's install-referrer service; the Play Store is not on this device, so setup reports SERVICE_UNAVAILABLE. */
public class InstallReferrerClient {
    /** Setup response: the service is not available. */
    static final int SERVICE_UNAVAILABLE = 1;

    protected InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }

    /** Builds an InstallReferrerClient. */
    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
