package com.dorlalio;

/** The app whose settings are requested: app id and version. */
public final class SettingsAppInfo {
    public final String appId;
    public final VersionInfo versionInfo;

    public SettingsAppInfo(String appId, VersionInfo versionInfo) {
        this.appId = appId;
        this.versionInfo = versionInfo;
    }
}
