package com.dorlalio;

/** Android-specific app info of a sessions event. */
public final class AndroidAppInfo {
    public final String packageName;
    public final String versionName;

    public AndroidAppInfo(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }
}
