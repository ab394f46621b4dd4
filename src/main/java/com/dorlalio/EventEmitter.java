package com.dorlalio;

import java.net.URI;
import java.util.LinkedList;
import java.util.logging.Logger;

import org.json.JSONException;

/**
 * A Socket.IO manager: opens the Engine.IO socket for its URI, hands each message on as a decoded
 * Socket.IO packet ("packet") and reports "open" and "close". readyState: 1 closed, 2 opening,
 * 3 open. Reconnecting is left to its users when reconnection is false.
 */
public final class EventEmitter extends AbstractDispatcher {
    public static final Logger logger = Logger.getLogger(EventEmitter.class.getName());
    public final URI uri;
    public final ConnectionOptions options;
    public EngineSocket engine;
    public int readyState = 1;
    public boolean connected;
    public boolean skipReconnect;
    public boolean reconnection = true;
    public long timeout;
    public int reconnectAttempts;
    public final LinkedList subs = new LinkedList();

    public EventEmitter(URI uri, ConnectionOptions options) {
        super(2);
        this.uri = uri;
        this.options = options;
        this.timeout = options.timeout;
    }

    /** Runs on the event thread. */
    public void open() {
        if (readyState == 2 || readyState == 3) {
            return;
        }
        EngineSocket socket = engine = new EngineSocket(uri, options);
        readyState = 2;
        skipReconnect = false;
        subscribe(socket, "open", args -> {
            readyState = 3;
            connected = true;
            emit("open");
        });
        subscribe(socket, "data", args -> {
            try {
                emit("packet", EncodableToken.decode((String) args[0]));
            } catch (JSONException e) {
                emit("error", e);
            }
        });
        subscribe(socket, "error", args -> emit(readyState == 3 ? "error" : "connect_error", args));
        subscribe(socket, "close", args -> {
            readyState = 1;
            connected = false;
            emit("close", args.length > 0 ? args[0] : null);
        });
        new SocketStateTask(socket, 6).run();
    }

    void subscribe(EngineSocket socket, String event, VarargsAction listener) {
        socket.on(event, listener);
        subs.add(new EventSubscription(socket, event, listener));
    }

    /** Sends one packet; runs on the event thread. */
    public void packet(EncodableToken packet) {
        engine.sendPacket(new EnginePacket("message", MultiTypeHandler.encode(packet)), null);
    }

    public void close() {
        skipReconnect = true;
        for (Object sub : subs) {
            if (sub instanceof EventSubscription) {
                ((EventSubscription) sub).destroy();
            }
        }
        subs.clear();
        readyState = 1;
        connected = false;
        if (engine != null) {
            new SocketStateTask(engine, 5).run();
        }
    }
}
