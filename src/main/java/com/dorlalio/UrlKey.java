package com.dorlalio;

/** An image model given by its web address. */
public final class UrlKey {
    public final String url;

    public UrlKey(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
