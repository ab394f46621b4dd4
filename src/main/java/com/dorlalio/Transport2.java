package com.dorlalio;

/**
 * An upgrade probe: when the probe transport opens it sends ping "probe"; on the pong "probe" the
 * polling transport is paused, the socket switches to the probe transport and sends upgrade.
 */
public final class Transport2 implements VarargsAction {
    public final boolean[] failed;
    public final String name;
    public final BaseConnection[] transport;
    public final EngineSocket socket;
    public final Runnable[] cleanup;

    public Transport2(boolean[] failed, String name, BaseConnection[] transport, EngineSocket socket, Runnable[] cleanup) {
        this.failed = failed;
        this.name = name;
        this.transport = transport;
        this.socket = socket;
        this.cleanup = cleanup;
    }

    /** Called with no argument when the probe opens, and with the probe's first packet. */
    @Override
    public void call(Object... args) {
        if (failed[0] || transport[0] == null) {
            return;
        }
        if (args.length == 0 || !(args[0] instanceof EnginePacket)) {
            transport[0].once("packet", this);
            write(transport[0], new EnginePacket("ping", "probe"));
            return;
        }
        EnginePacket packet = (EnginePacket) args[0];
        if (!"pong".equals(packet.type) || !"probe".equals(packet.data)) {
            socket.emit("upgradeError", new EngineIOException("probe error", null));
            return;
        }
        socket.upgrading = true;
        socket.emit("upgrading", transport[0]);
        ((PollingTransport) socket.transport).pause(() -> {
            if (failed[0] || socket.readyState == 4 || transport[0] == null) {
                return;
            }
            cleanup[0].run();
            BaseConnection upgraded = transport[0];
            EngineSocket.setTransport(socket, upgraded);
            write(upgraded, new EnginePacket("upgrade"));
            socket.emit("upgrade", upgraded);
            transport[0] = null;
            socket.upgrading = false;
            socket.flush();
        });
    }

    void write(BaseConnection to, EnginePacket packet) {
        try {
            to.write(new Frame[]{packet});
        } catch (ProtocolException e) {
            to.emit("error", e);
        }
    }
}
