/*
 * Base for a connection that copies its settings from a RequestConfig once, in the constructor,
 * and leaves connect, disconnect and frame writing to subclasses. The final fields stay fixed per
 * instance, while method, retryCount, connected and name start at null, 0, false and null for
 * subclasses or callers to update.
 */
package com.dorlalio;

import java.util.Map;

import okhttp3.Call;
import okhttp3.WebSocket;

public abstract class BaseConnection extends AbstractDispatcher {

    public final String host, path, token;
    public String method;
    public final int port;
    public final boolean followRedirects, secure;
    public final Map headers;

    public final WebSocket.Factory webSocketFactory;
    public final Call.Factory callFactory;

    public int retryCount;
    public boolean connected;
    public String name;
    /**
     * Holds the inherited mValue as it stands when field initializers run, right after super(2)
     * returns; a later reassignment of mValue doesn't change this field.
     */
    public final Object callbacks = mValue;

    public BaseConnection(RequestConfig config) {
        super(2);
        host = config.method;
        path = config.url;
        port = config.connectTimeoutMs;
        secure = config.followRedirects;
        headers = config.headers;
        token = config.token;
        followRedirects = config.verbose;
        webSocketFactory = config.webSocketFactory;
        callFactory = config.httpClientFactory;
    }

    public abstract void connect();

    public abstract void disconnect();

    public abstract void write(Frame[] frame) throws ProtocolException;
}
