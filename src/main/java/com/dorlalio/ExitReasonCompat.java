/*
 * Thin static wrappers over platform calls that read SDK extension levels and the records of why
 * this app's processes ended.
 */
package com.dorlalio;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class ExitReasonCompat {
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getHistoricalExitReasons(ActivityManager manager) {
        // A null package name means the calling package, pid 0 means every process, and a limit of
        // 0 returns all stored records.
        return manager.getHistoricalProcessExitReasons((String) null, 0, 0);
    }

    public static List getHistoricalExitReasonsForPackage(ActivityManager manager, String packageName) {
        // A limit of 1 returns at most the newest record for the package.
        return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void logExitInfo(ApplicationExitInfo info) {
        info.toString();
    }

    public static int getSdkExtensionVersionDev() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
