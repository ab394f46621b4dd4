/*
 * Holds a remote-config endpoint and prepares a real-time connection. buildUrl returns the
 * endpoint it is given unchanged. applyHeaders sets the auth token, a retry hint and a JSON
 * content type on the connection.
 */
package com.dorlalio;

import java.net.HttpURLConnection;

/** Opens the remote-config real-time connection: its URL and request headers. */
public final class HttpFetcher {
    public final String endpoint;

    public HttpFetcher(String endpoint) {
        this.endpoint = endpoint;
    }

    public String buildUrl(String endpoint) {
        return endpoint;
    }

    /**
     * Call this before the connection opens, because HttpURLConnection rejects request properties
     * once it is connected.
     */
    public void applyHeaders(HttpURLConnection connection, String installationId, String token) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Google-GFE-Can-Retry", "yes");
        connection.setRequestProperty("Content-Type", "application/json");
    }
}
