package com.dorlalio;

/** Gives the crash reporter's installation id. */
public class InstallationIdProvider {
    public String installationId = "";

    public InstallationIdProvider getInstallationInfo() {
        return this;
    }
}
