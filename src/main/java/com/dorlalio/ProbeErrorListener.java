package com.dorlalio;

/**
 * An upgrade probe failed (error, or its transport or the socket closed): the probe is given up
 * and the socket emits upgradeError.
 */
public final class ProbeErrorListener implements CloseListener {
    public final BaseConnection[] transport;
    public final ProbeCallback freeze;
    public final String name;
    public final EngineSocket socket;

    public ProbeErrorListener(BaseConnection[] transport, ProbeCallback freeze, String name, EngineSocket socket) {
        this.transport = transport;
        this.freeze = freeze;
        this.name = name;
        this.socket = socket;
    }

    @Override
    public void call(Object... args) {
        if (transport[0] == null) {
            return;
        }
        Object cause = args.length > 0 ? args[0] : null;
        Exception error = cause instanceof Exception ? (Exception) cause : new EngineIOException("probe error: " + cause, null);
        freeze.run();
        socket.emit("upgradeError", error);
    }
}
