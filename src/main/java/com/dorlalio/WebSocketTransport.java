/*
 * Opens an OkHttp websocket and emits each incoming text frame as a decoded "packet" event. It
 * sends each outgoing packet as one text frame. connect must run before write, because write uses
 * the socket that connect creates. The listener callbacks and the drain step run through
 * EngineIOException.runOnMainOrQueue, and that is where state changes and the open, packet, close,
 * error and drain events happen.
 */
package com.dorlalio;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.logging.Logger;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The Engine.IO websocket transport over OkHttp: one text frame per packet. readyState (mirrored
 * in retryCount) is 1 opening, 2 open, 3 closed; writable (mirrored in connected) whether it can write.
 */
public final class WebSocketTransport extends BaseConnection {
    public static final Logger logger = Logger.getLogger(WebSocketTransport.class.getName());
    public WebSocket webSocket;
    public int readyState;
    public boolean writable;

    public WebSocketTransport(RequestConfig config) {
        super(config);
    }

    @Override
    public void connect() {
        // Sets opening (1) before the socket exists, so a close during the handshake still moves
        // the state to 3.
        retryCount = readyState = 1;
        StringBuilder url = new StringBuilder(secure ? "wss://" : "ws://").append(path).append(':').append(port).append(host).append('?');
        try {
            // Each header becomes a URL-encoded key=value query pair followed by '&'. With no
            // headers, the URL ends at '?'.
            for (Map.Entry entry : ((Map<?, ?>) headers).entrySet()) {
                url.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8")).append('&');
            }
        } catch (IOException e) {
            // UTF-8 is a charset every Java platform must support, so the checked encoding
            // exception is only rethrown unchecked.
            throw new IllegalStateException(e);
        }
        webSocket = webSocketFactory.newWebSocket(new Request.Builder().url(url.toString()).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                EngineIOException.runOnMainOrQueue(() -> {
                    retryCount = readyState = 2;
                    connected = writable = true;
                    emit("open");
                });
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                EngineIOException.runOnMainOrQueue(() -> emit("packet", EnginePacket.decode(text)));
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                EngineIOException.runOnMainOrQueue(WebSocketTransport.this::onClose);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                EngineIOException.runOnMainOrQueue(() -> emit("error", new EngineIOException("websocket error", t)));
            }
        });
    }

    @Override
    public void write(Frame[] packets) {
        // Writable stays false while the frames are handed to OkHttp. It turns true again, with a
        // drain event, once the queued callback runs.
        connected = writable = false;
        for (Frame packet : packets) {
            webSocket.send(((EnginePacket) packet).encode());
        }
        EngineIOException.runOnMainOrQueue(() -> {
            connected = writable = true;
            emit("drain");
        });
    }

    @Override
    public void disconnect() {
        if (webSocket != null) {
            webSocket.close(1000, "");
        }
        onClose();
    }

    final void onClose() {
        // The guard means only the first call after an open emits close, whether that call comes
        // from disconnect or from the socket's onClosed callback.
        if (readyState != 3) {
            retryCount = readyState = 3;
            emit("close");
        }
    }
}
