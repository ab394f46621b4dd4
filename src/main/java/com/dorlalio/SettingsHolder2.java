/*
 * Holds one AppIdentity, fixed at construction, for passing around as a single reference.
 */
package com.dorlalio;

public final class SettingsHolder2 {
    public final AppIdentity settings;

    public SettingsHolder2(AppIdentity appIdentity) {
        this.settings = appIdentity;
    }
}
