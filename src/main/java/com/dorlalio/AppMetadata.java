/*
 * Reads the app's version from the package manager when first asked and keeps it in fields, so
 * later calls skip the lookup. The methods are synchronized, so a first load and its readers share
 * one lock on the instance.
 */
package com.dorlalio;

import android.content.Context;
import android.content.pm.PackageManager;

import android.content.pm.PackageInfo;

/** Version facts the instance-id request sends: Play services' and the app's versions. */
public final class AppMetadata {
    public final Context context;
    public int gmsVersionCode;
    public String appVersionName;
    public String appVersionCode;

    public AppMetadata(Context context) {
        this.context = context;
    }

    /** The package's info, or null when it is not installed. */
    public PackageInfo getPackageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public synchronized void loadVersionInfo() {
        // A package that is not found leaves both fields null.
        PackageInfo info = getPackageInfo(context.getPackageName());
        if (info != null) {
            // The int version code is stored as text; for example, 42 becomes "42".
            appVersionCode = Integer.toString(info.versionCode);
            appVersionName = info.versionName;
        }
    }

    public synchronized String getAppVersionCode() {
        // Null means the version is not loaded yet, or the package was not found, in which case
        // every call tries the lookup again.
        if (appVersionCode == null) {
            loadVersionInfo();
        }
        return appVersionCode;
    }
}
