/*
 * Holds one configuration entry: a title, a subtitle, a link, an image link and a nullable Integer
 * priority, each set once in the constructor.
 */
package com.dorlalio;

public final class ConfigEntry {
    public final String title;
    public final String subtitle;
    public final String url;
    public final String imageUrl;
    public final Integer priority;

    public ConfigEntry(String title, String subtitle, String url, String imageUrl, Integer priority) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.imageUrl = imageUrl;
        this.priority = priority;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
