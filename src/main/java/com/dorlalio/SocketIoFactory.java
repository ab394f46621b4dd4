package com.dorlalio;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Makes the Socket.IO socket for a server URL: a manager for the URL and its default namespace.
 */
public final class SocketIoFactory {
    public static SocketClient create(String url, SocketOptions options) throws URISyntaxException {
        ConnectionOptions engineOptions = new ConnectionOptions();
        engineOptions.path = "/socket.io";
        engineOptions.forceNew = options.forceNew;
        engineOptions.timeout = options.timeout;
        engineOptions.callFactory = options.callFactory;
        engineOptions.webSocketFactory = options.webSocketFactory;
        return new SocketClient(new EventEmitter(new URI(url), engineOptions), "/");
    }
}
