/*
 * Reads the device's memory class once at construction. It looks up the ActivityManager and wraps
 * the display metrics in a MessagingTaskHolder built with argument 4. performanceScale starts at
 * 1.0 and is dropped to 0.0 when the system reports a low-RAM device; it is not re-checked after
 * that.
 */
package com.dorlalio;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;

public final class DeviceCapabilities {

    public final ActivityManager activityManager;
    public final Context context;
    public float performanceScale;
    public final MessagingTaskHolder metricsHolder;

    public DeviceCapabilities(Context context) {
        this.performanceScale = 1.0f;
        this.context = context;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        this.activityManager = (ActivityManager) systemService;
        Resources resources = context.getResources();
        this.metricsHolder = new MessagingTaskHolder(resources.getDisplayMetrics(), 4);
        if (((ActivityManager) systemService).isLowRamDevice()) {
            this.performanceScale = 0.0f;
        }
    }
}
