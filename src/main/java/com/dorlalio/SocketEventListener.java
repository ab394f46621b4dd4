/*
 * Routes each Engine.IO socket or transport callback to the socket by the kind fixed at
 * construction. onPacket re-emits every accepted packet, treats each one as a heartbeat, and then
 * handles the handshake, pong, message and error types. The drain kind removes the batch the
 * transport just wrote from the write buffer.
 */
package com.dorlalio;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * An Engine.IO socket's listener, by kind: 0 heartbeat (re-arms the ping timeout), and for its
 * transport 1 close, 2 error, 3 packet, 4 drain.
 */
public final class SocketEventListener implements VarargsAction {
    public final EngineSocket socket;
    public final int kind;

    public SocketEventListener(EngineSocket socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        EngineSocket s = socket;
        switch (kind) {
            case 0:
                // A missing or non-Long first argument re-arms the timeout with 0.
                EngineSocket.resetPingTimeout(s, args.length > 0 && args[0] instanceof Long ? (Long) args[0] : 0L);
                return;
            case 1:
                s.onClose("transport close", null);
                return;
            case 2:
                s.onError((Exception) args[0]);
                return;
            case 3:
                onPacket(s, (EnginePacket) args[0]);
                return;
            default:
                // The batch the transport just wrote leaves the buffer; anything queued since is flushed.
                for (int i = 0; i < s.bufferedPacketCount; i++) {
                    // bufferedPacketCount is the size of the batch the transport wrote. Polling
                    // exactly that many keeps the packets queued afterwards.
                    s.writeBuffer.poll();
                }
                s.bufferedPacketCount = 0;
                if (s.writeBuffer.isEmpty()) {
                    s.emit("drain");
                } else {
                    s.flush();
                }
        }
    }

    static void onPacket(EngineSocket s, EnginePacket packet) {
        // Packets are handled only in readyState 1 to 3, so they are dropped before opening and
        // after close.
        if (s.readyState < 1 || s.readyState > 3) {
            return;
        }
        s.emit("packet", packet);
        // Any packet proves the link is alive, so each one re-arms the ping timeout through the
        // heartbeat listener.
        s.emit("heartbeat");
        try {
            switch (packet.type) {
                case "open":
                    s.onHandshake(new HandshakeData((String) packet.data));
                    break;
                case "pong":
                    // The next ping is due a ping interval after this pong.
                    if (s.heartbeatTask != null) {
                        s.heartbeatTask.cancel(false);
                    }
                    // The scheduler is recreated if it is missing or was shut down, since schedule
                    // would reject work otherwise.
                    if (s.scheduler == null || s.scheduler.isShutdown()) {
                        s.scheduler = Executors.newSingleThreadScheduledExecutor();
                    }
                    // SocketStateTask kind 1 sends the next ping after pingInterval milliseconds
                    // and re-arms the ping timeout.
                    s.heartbeatTask = s.scheduler.schedule(new SocketStateTask(s, 1), s.pingInterval, TimeUnit.MILLISECONDS);
                    s.emit("pong");
                    break;
                case "message":
                    s.emit("data", packet.data);
                    s.emit("message", packet.data);
                    break;
                case "error":
                    s.onError(new EngineIOException("server error", null));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure while handling a packet, such as an unparsable handshake, is reported
            // through onError rather than thrown to the transport.
            s.onError(e);
        }
    }
}
