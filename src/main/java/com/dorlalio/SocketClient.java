/*
 * Tracks one namespace's connection from the packets the manager hands to onToken. Outgoing events
 * wait in a buffer until the server's connect packet arrives, and incoming event packets become
 * local dispatches. connect and disconnect do their work through
 * EngineIOException.runOnMainOrQueue. The subscription list they create or clear marks a
 * connection attempt in progress.
 */
package com.dorlalio;

import android.os.Handler;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Socket.IO 2 socket of one namespace over its manager's Engine.IO socket: connect,
 * disconnect, on, and emit (an event goes to the server, a reserved name only to local
 * listeners). The statics are the send helpers and handlers screens use under this name; sending
 * goes through EventReporter.sendEvent.
 */
public final class SocketClient extends AbstractDispatcher {
    public static final Logger LOGGER = Logger.getLogger(SocketClient.class.getName());
    /**
     * Names that emit keeps local. Only the key is checked, so the stored 1 is never read.
     */
    public static final HashMap reservedEvents = new HashMap();
    public static Handler uiHandler;
    public static Handler messageHandler;

    static {
        for (String event : new String[]{"connect", "connect_error", "connect_timeout", "connecting", "disconnect", "error",
                "reconnect", "reconnect_attempt", "reconnect_failed", "reconnect_error", "reconnecting", "ping", "pong"}) {
            reservedEvents.put(event, 1);
        }
    }

    public final EventEmitter manager;
    public final String nsp;
    public volatile boolean connected;
    public SocketListenerList subs;
    /**
     * Event packets emitted before the namespace is connected, kept in order and sent by onToken
     * on the connect packet.
     */
    final LinkedList<EncodableToken> sendBuffer = new LinkedList<>();

    public SocketClient(EventEmitter manager, String nsp) {
        super(2);
        this.manager = manager;
        this.nsp = nsp;
    }

    public static void emit(String event, JSONObject data) {
        EventReporter.sendEvent(event, data);
    }

    public static void send(String event, JSONObject data) {
        EventReporter.sendEvent(event, data);
    }

    /** Sends the action as an event for the table. */
    public static void sendAction(int type, String tableId, String action) {
        // If a put fails, the failure is printed and the event is still sent with whatever fields
        // were set.
        JSONObject data = new JSONObject();
        try {
            data.put("tbid", tableId);
            data.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventReporter.sendEvent(action, data);
    }

    public static void emitLocally(SocketClient socket, String event, Object[] args) {
        socket.dispatchEvent(event, args);
    }

    public void connect() {
        EngineIOException.runOnMainOrQueue(() -> {
            // A second connect while connected or while an attempt holds subscriptions does
            // nothing.
            if (connected || subs != null) {
                return;
            }
            subs = new SocketListenerList(this, manager);
            manager.on("connect_error", args -> dispatchEvent("connect_error", args));
            manager.open();
            // If the manager already reports readyState 3 right after open, the namespace join is
            // requested at once.
            if (manager.readyState == 3) {
                onOpen(this);
            }
        });
    }

    public void disconnect() {
        EngineIOException.runOnMainOrQueue(() -> {
            // The disconnect packet goes out only if the server had confirmed the namespace.
            if (connected) {
                manager.packet(new EncodableToken(1, null));
            }
            if (subs != null) {
                for (Object sub : subs) {
                    ((EventSubscription) sub).destroy();
                }
                subs = null;
            }
            manager.close();
            // The disconnect event fires only for a socket that was connected, so closing an
            // unconfirmed attempt stays silent.
            if (connected) {
                onClose("io client disconnect");
            }
        });
    }

    /** The default namespace is joined by the server's connect packet; others ask for it. */
    public static void onOpen(SocketClient socket) {
        if (!"/".equals(socket.nsp)) {
            EncodableToken join = new EncodableToken(0, null);
            join.path = socket.nsp;
            socket.manager.packet(join);
        }
    }

    public static void onToken(SocketClient socket, EncodableToken packet) {
        // The manager delivers packets of every namespace, and those for other namespaces are
        // ignored.
        if (!socket.nsp.equals(packet.path)) {
            return;
        }
        switch (packet.type) {
            case 0:
                socket.connected = true;
                socket.dispatchEvent("connect");
                // Buffered events are sent in emit order only after connected is set, so later
                // emits go straight out.
                while (!socket.sendBuffer.isEmpty()) {
                    socket.manager.packet(socket.sendBuffer.poll());
                }
                return;
            case 1:
                if (socket.subs != null) {
                    for (Object sub : socket.subs) {
                        ((EventSubscription) sub).destroy();
                    }
                    socket.subs = null;
                }
                socket.onClose("io server disconnect");
                return;
            case 2:
            case 5: {
                // Element 0 is the event name and the rest are its arguments. For example,
                // ["chat","hi",3] dispatches "chat" with args ["hi", 3].
                JSONArray data = (JSONArray) packet.extra;
                Object[] args = new Object[data.length() - 1];
                for (int i = 0; i < args.length; i++) {
                    args[i] = data.opt(i + 1);
                }
                socket.dispatchEvent(data.optString(0), args);
                return;
            }
            case 4:
                socket.dispatchEvent("error", packet.extra);
                return;
            default:
        }
    }

    public void onClose(String reason) {
        connected = false;
        dispatchEvent("disconnect", reason);
    }

    @Override
    public void emit(String event, Object... args) {
        if (reservedEvents.containsKey(event)) {
            emitLocally(this, event, args);
            return;
        }
        // Builds the same [event, args...] array that onToken unpacks on receipt.
        JSONArray data = new JSONArray().put(event);
        for (Object arg : args) {
            data.put(arg);
        }
        EncodableToken packet = new EncodableToken(2, data);
        packet.path = nsp;
        // The connected check runs inside the queued work, so it sees the state at send time, not
        // at the call.
        EngineIOException.runOnMainOrQueue(() -> {
            if (connected) {
                manager.packet(packet);
            } else {
                sendBuffer.add(packet);
            }
        });
    }
}
