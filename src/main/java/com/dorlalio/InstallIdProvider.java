package com.dorlalio;

import android.content.Context;

/** The crash reporter's install identity: installer package and the device-string sanitizer. */
public final class InstallIdProvider {
    /** Matches characters that are not letters or digits. */
    public static final String SANITIZE_PATTERN = "[^\\p{Alnum}]";

    public final Context context;
    public final String packageName;
    public final InstallationsClient installations;
    public final DataCollectionGate gate;
    /** The crash reporter's installation id, sent with its requests; none is made here. */
    public String installationId = "";

    public InstallIdProvider(Context context, String packageName, InstallationsClient installations, DataCollectionGate gate) {
        this.context = context;
        this.packageName = packageName;
        this.installations = installations;
        this.gate = gate;
    }

    public InstallIdProvider getInstallationInfo() {
        return this;
    }

    /** The package that installed the app, or null when unknown. */
    public String getInstallerPackage() {
        return context.getPackageManager().getInstallerPackageName(packageName);
    }
}
