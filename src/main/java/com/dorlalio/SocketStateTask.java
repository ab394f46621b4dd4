package com.dorlalio;

/**
 * Work on an Engine.IO socket, by kind: 0 the ping timeout ran out and 1 a ping is due (both from
 * its scheduler, handed on to the event thread as 2 and 3), 5 close, 6 open.
 */
public final class SocketStateTask implements Runnable {
    public final EngineSocket socket;
    public final int kind;

    public SocketStateTask(EngineSocket socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        EngineSocket s = socket;
        switch (kind) {
            case 0:
            case 1:
                EngineIOException.runOnMainOrQueue(new SocketStateTask(s, kind + 2));
                return;
            case 2:
                if (s.readyState != 4) {
                    s.onClose("ping timeout", null);
                }
                return;
            case 3:
                s.sendPacket(new EnginePacket("ping"), null);
                EngineSocket.resetPingTimeout(s, s.pingTimeout);
                return;
            case 5:
                if (s.readyState == 1 || s.readyState == 2) {
                    s.readyState = 3;
                    s.onClose("forced close", null);
                }
                return;
            default:
                s.readyState = 1;
                BaseConnection transport = s.createTransport((String) s.transports.get(0));
                EngineSocket.setTransport(s, transport);
                transport.connect();
        }
    }
}
