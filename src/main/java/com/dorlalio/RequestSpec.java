/*
 * Holds a request's url, payload, HTTP call factory and name; every field is null until set.
 */
package com.dorlalio;

import okhttp3.Call;

public final class RequestSpec {
    public String url;
    public Object payload;
    public Call.Factory httpClient;
    public String name;

    public RequestSpec() {
    }
}
