/*
 * Collects mutable settings for OkHttp calls and WebSocket connections, filled field by field.
 */
package com.dorlalio;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.WebSocket;

public class RequestConfig {
    /**
     * Both counters start at -1 rather than 0, so an unset value differs from an explicit zero.
     */
    public int connectTimeoutMs = -1;
    public int retryCount = -1;
    public Call.Factory httpClientFactory;
    public boolean followRedirects;
    public WebSocket.Factory webSocketFactory;
    public String token;
    public HashMap headers;
    public String url;
    public boolean verbose;
    public String method;
}
