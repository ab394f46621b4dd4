/*
 * Looks up the platform SDK_INT reflectively once, at class load. sdkVersion stays null outside
 * Android, on any reflection error, or for a zero or negative value.
 */
package com.dorlalio;

public abstract class SdkVersion {
    public static final Integer sdkVersion;

    static {
        Integer v = null;
        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            Object value = cls.getField("SDK_INT").get(null);
            v = (value instanceof Integer) ? (Integer) value : null;
        } catch (Throwable ignored) {
        }
        sdkVersion = (v != null && v > 0) ? v : null;
    }
}
