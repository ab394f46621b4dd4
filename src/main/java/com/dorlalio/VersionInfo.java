/*
 * Holds a build version and a display version string, both fixed at construction.
 */
package com.dorlalio;

/** An app's build and display versions. */
public final class VersionInfo {
    public final String buildVersion;
    public final String displayVersion;

    public VersionInfo(String buildVersion, String displayVersion) {
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
    }
}
