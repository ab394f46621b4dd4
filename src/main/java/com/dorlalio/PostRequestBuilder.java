/*
 * Collects a POST's URL and either a JSON string or ordered form fields. build turns them into a
 * DownloadRequest with an empty header map and the stored cache control and tag.
 */
package com.dorlalio;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a POST request: a JSON body, or form parameters, plus cache control, tag and priority.
 */
public final class PostRequestBuilder {
    public final String url;
    /**
     * Insertion-ordered, so form fields are sent in the order they were added; adding the same
     * name again replaces its value but keeps its place.
     */
    public final LinkedHashMap<String, String> bodyParameters = new LinkedHashMap<>();
    public String body;
    public CacheControl cacheControl;
    public String tag;
    public int priority;

    public PostRequestBuilder(String url) {
        this.url = url;
    }

    public void addBodyParameter(String name, String value) {
        bodyParameters.put(name, value);
    }

    public DownloadRequest build() {
        RequestBody requestBody;
        // A non-null body wins, and the form parameters are then ignored.
        if (body != null) {
            requestBody = RequestBody.create(body, MediaType.get("application/json; charset=utf-8"));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (java.util.Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                // A null value is sent as an empty field, so ("q", null) becomes "q=".
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            requestBody = form.build();
        }
        return new DownloadRequest("POST", url, new HashMap(), requestBody, cacheControl, tag);
    }
}
