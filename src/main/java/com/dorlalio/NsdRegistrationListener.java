/*
 * Receives Android network service discovery registration callbacks and reports the stored failure
 * message through ErrorReporter when registration fails or the service is registered under another
 * name. Unregistration callbacks only check their argument for null.
 */
package com.dorlalio;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final String serviceName;
    public final String failureMessage;

    /**
     * str is the service name the registration asked for, and str2 is the message reported on
     * failure.
     */
    public NsdRegistrationListener(String str, String str2) {
        this.serviceName = str;
        this.failureMessage = str2;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int i) {
        Preconditions2.checkNotNull(serviceInfo, "serviceInfo");
        ErrorReporter.report(failureMessage);
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        Preconditions2.checkNotNull(nsdServiceInfo, "NsdServiceInfo");
        // NsdManager may rename a service to resolve a name conflict, so a registration under
        // another name is reported like a failure.
        if (!Preconditions2.areEqual(serviceName, nsdServiceInfo.getServiceName())) {
            ErrorReporter.report(failureMessage);
        }
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        Preconditions2.checkNotNull(serviceInfo, "serviceInfo");
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int i) {
        Preconditions2.checkNotNull(serviceInfo, "serviceInfo");
    }
}
