/*
 * Builds AppConfig instances from BaseConfig's fluent with* setters and lazily caches two frozen
 * shared instances in static fields. Each factory casts the setter's result back to AppConfig, so
 * a setter that returned some other BaseConfig type would throw ClassCastException here.
 */
package com.dorlalio;

public final class AppConfig extends BaseConfig {
    public static AppConfig sharedInstance;
    public static AppConfig defaultInstance;

    /**
     * Built with withFlag(true) and frozen before it is stored, so the stored object is never seen
     * unfrozen on this path; later calls return that same object.
     */
    public static AppConfig getSharedInstance() {
        if (sharedInstance == null) {
            AppConfig config = (AppConfig) new AppConfig().withFlag(true);
            config.freeze();
            sharedInstance = config;
        }
        return sharedInstance;
    }

    public static AppConfig getDefaultInstance() {
        if (defaultInstance == null) {
            AppConfig config = (AppConfig) new AppConfig().withDefaults();
            config.freeze();
            defaultInstance = config;
        }
        return defaultInstance;
    }

    /**
     * Unlike the two cached getters, these factories return a new, unfrozen config on every call.
     */
    public static AppConfig fromOptions(PolicyKind policyKind) {
        return (AppConfig) new AppConfig().withPolicy(policyKind);
    }

    public static AppConfig fromMode(int i) {
        return (AppConfig) new AppConfig().withMode(i);
    }

    /**
     * Equality first requires the other object to be an AppConfig and then uses BaseConfig's
     * comparison; hashCode also uses BaseConfig's, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AppConfig) {
            return super.equals(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
