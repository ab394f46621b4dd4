package com.dorlalio;

/** Holds the shared default image request options (screens read it to have it made early). */
public final class AppConfigHolder {

    public static final AppConfig CONFIG = AppConfig.getDefaultInstance();
    public static final AppConfig current = CONFIG;

    private AppConfigHolder() {
    }
}
