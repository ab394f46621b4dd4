package com.dorlalio;

import java.util.HashMap;

/**
 * Builds a GET request: URL, query parameters (name to list of values), tag and priority.
 */
public final class GetRequestBuilder {
    public final String url;
    public final HashMap queryParameters = new HashMap();
    public String tag;
    public int priority;

    public GetRequestBuilder(String url) {
        this.url = url;
    }

    public DownloadRequest build() {
        return new DownloadRequest("GET", url, queryParameters, null, null, tag);
    }
}
