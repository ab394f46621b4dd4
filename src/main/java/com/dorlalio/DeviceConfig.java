/*
 * Builds a default configuration holding a TaskDispatcher filled with the platform, device name
 * and SDK level, with transport "UDP_ONLY" and encryption, compression and multipath all switched
 * on.
 */
package com.dorlalio;

import android.os.Build;

public final class DeviceConfig {
    public final TaskDispatcher deviceInfo;
    public boolean compressionEnabled;
    public boolean encryptionEnabled;
    public boolean multipathEnabled;
    public String transportMode;

        // Constructeur
    public DeviceConfig() {
        TaskDispatcher info = new TaskDispatcher(11);
        info.secondary = "android";
        info.tertiary = "Android " + Build.DEVICE;
        // Stored as text, for example "34" on API level 34.
        info.primary = String.valueOf(Build.VERSION.SDK_INT);
        this.deviceInfo = info;
        this.transportMode = "UDP_ONLY";
        this.encryptionEnabled = true;
        this.compressionEnabled = true;
        this.multipathEnabled = true;
    }
}
