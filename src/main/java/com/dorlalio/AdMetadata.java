/*
 * Holds nine values that are fixed at construction and read directly as public final fields. Eight
 * of them are strings plus an InstallIdProvider, and one is an int priority. Nothing is checked,
 * so any of the reference fields may be null.
 */
package com.dorlalio;

public final class AdMetadata
{
    public final String name;
    public final String url;
    public final String token;
    public final String region;
    public final InstallIdProvider settings;
    public final String label;
    public final String format;
    public final String path;
    public final int priority;

    /**
     * All fields are final after construction.
     */
    public AdMetadata(final String name, final String url, final String token, final String region, final InstallIdProvider settings, final String label, final String format, final String path, final int priority) {
        this.name = name;
        this.url = url;
        this.token = token;
        this.region = region;
        this.settings = settings;
        this.label = label;
        this.format = format;
        this.path = path;
        this.priority = priority;
    }
}
